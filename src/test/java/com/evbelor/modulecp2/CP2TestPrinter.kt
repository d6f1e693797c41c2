package com.evbelor.modulecp2

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.evbelor.cp2lib.CP2Helper
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.modulecp2.service.CP2PrintService
import com.evbelor.modulecp2.ui.setting.CP2ConnectConfigActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import start.Launch
import stubprinter.CP2Peer
import java.util.UUID

/** Puts the CP2000 stand-in behind Robolectric's Bluetooth: a bonded device and its RFCOMM socket. */
object CP2TestPrinter {
    /**
     * The well-known Serial Port Profile UUID.
     */
    val SPP: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

    fun attach(): CP2Peer {
        // Runtime permissions from API 31 on; without them the Bluetooth calls are refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN
        )
        // a fresh socket (the shadow keeps one per test run; a closed one can't connect again)
        ShadowBluetoothDevice.reset()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // Enabled, named, bonded and listed among bonded devices so the app finds it as a paired
        // printer.
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(CP2Peer.ADDRESS)
        shadowOf(device).setName(CP2Peer.NAME)
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setBondedDevices(mutableSetOf(device))
        val socket = device.createRfcommSocketToServiceRecord(SPP)
        val s = shadowOf(socket)
        // The peer reads what the app writes to the socket and feeds its replies into the socket's
        // input.
        return CP2Peer(s.outputStreamSink, s.inputStreamFeeder, socket.inputStream).start()
    }

    /** The running app (BaseApp, started with its module initializers). */
    fun startApp(): Application {
        val app = RuntimeEnvironment.getApplication()
        // utilcode's own start (its file provider, on a device)
        com.blankj.utilcode.util.Utils.init(app)
        Launch.routeThroughThisApp()
        return app
    }

    /** The print service, as the screens bind it. */
    fun bindService(): CP2PrintService.PrintBinder {
        val app = RuntimeEnvironment.getApplication()
        // create() runs onCreate before the binder is handed out.
        val service = Robolectric.buildService(CP2PrintService::class.java).create().get()
        val binder = service.onBind(Intent()) as CP2PrintService.PrintBinder
        // Screens that bind the service receive this same binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CP2PrintService::class.java), binder)
        return binder
    }

    /** The printer stand-in, connected through the service. */
    fun connect(binder: CP2PrintService.PrintBinder): CP2Peer {
        val peer = attach()
        binder.connectPrinter(PRTPrinter(CP2Peer.NAME, CP2Peer.ADDRESS))
        // check throws IllegalStateException if no connection within the 5000 ms default.
        check(waitFor { CP2Helper.getInstance().isConnected() })
        return peer
    }

    /** The connection manager, with the stand-in as the last printer used and its battery at the given level. */
    fun openManager(battery: Int): Pair<CP2ConnectConfigActivity, CP2Peer> {
        // The manager screen checks these older permission names.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Saved with type 0 as the last printer used, so the manager screen shows it.
        PRTPrinter(CP2Peer.NAME, CP2Peer.ADDRESS, 0).apply { lasttime = "2026-01-01 10:00:00" }.save()
        // Registered before the activity is built so its bind resolves to this service.
        bindService()
        val peer = attach()
        peer.battery = battery
        return Robolectric.buildActivity(CP2ConnectConfigActivity::class.java).setup().get() to peer
    }

    /** Idles the main looper until done() holds, at most timeoutMs. */
    fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean) = Launch.await(timeoutMs, done)
}
