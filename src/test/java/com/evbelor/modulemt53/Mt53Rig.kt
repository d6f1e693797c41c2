package com.evbelor.modulemt53

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulemt53.service.MT53PrintService
import com.evbelor.mt53lib.MT53Helper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import printer.bluetooth.BluetoothPrinter
import start.Launch
import stubprinter.MT53Peer

/**
 * Beside BaseApp's start: the user's grants and choice of MT53, the print service reachable by
 * bindService (Robolectric binds no real service), and the printer stand-in on the Bluetooth socket.
 */
object Mt53Rig {
    val app: Application get() = RuntimeEnvironment.getApplication()
    var peer: MT53Peer? = null

    fun start(): MT53PrintService.PrintBinder {
        Launch.routeThroughThisApp()
        // Both the newer and the legacy Bluetooth and location permissions, so permission checks
        // pass at any SDK level the tests run on.
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN
        )
        ColorPrintUtil.saveType(ColorPrintUtil.MT53)
        // A fresh service on each start, so a binder never outlives its test.
        val service = Robolectric.buildService(MT53PrintService::class.java).create().get()
        val binder = service.onBind(Intent()) as MT53PrintService.PrintBinder
        // Any bindService to MT53PrintService by a screen receives this same binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MT53PrintService::class.java), binder)
        return binder
    }

    /** Puts the printer stand-in on the socket as soon as the transport has opened one. */
    fun attachPeerWhenOpened(): MT53Peer? {
        // The transport opens the socket on its own thread, so this polls for up to 15 s.
        waitFor { (MT53Helper.INSTANCE.helper as? BluetoothPrinter)?.socket != null }
        val socket = (MT53Helper.INSTANCE.helper as? BluetoothPrinter)?.socket ?: return null
        // The peer reads what the transport writes and feeds its answers into the socket's input.
        peer = MT53Peer(shadowOf(socket).outputStreamSink, shadowOf(socket).inputStreamFeeder)
        return peer
    }

    fun stop() {
        peer?.stop()
        peer = null
        MT53Helper.INSTANCE.disconnect()
        // the helper is process-wide: drop the printer whose callbacks point at this test's service
        MT53Helper.INSTANCE.helper = null
    }

    fun waitFor(timeoutMs: Long = 15000, cond: () -> Boolean) = Launch.await(timeoutMs, cond)
}
