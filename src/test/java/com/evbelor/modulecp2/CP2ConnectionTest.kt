/*
 * Drives the CP2000 connection screens with ShadowSppDevice, so the app's insecure RFCOMM socket
 * is the shadowed one wired to the CP2Peer. One test broadcasts two discovered devices to the
 * search screen. It checks that only the printer is listed and that picking it connects, sets the
 * printer type and saves a PRTPrinter row. The other test opens the connection manager on a saved
 * printer, connects, reads version and battery, then clears the printer. tearDown disconnects the
 * CP2Helper singleton and stops the StubServer, so no connection carries into the next test.
 */
package com.evbelor.modulecp2

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.view.View
import com.evbelor.cp2lib.CP2Helper
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulecp2.ui.connect.BluetoothSearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubprinter.CP2Peer
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSppDevice::class])
class CP2ConnectionTest {
    /**
     * Only the manager test starts a server, so this stays null otherwise and tearDown skips it.
     */
    private var server: StubServer? = null

    @After
    fun tearDown() {
        CP2Helper.getInstance().disconnect()
        server?.stop()
        System.clearProperty("colorprt.server")
    }

    @Test
    fun searchListsOnlyCp2000PrintersAndConnectsTheChosenOne() {
        val app = CP2TestPrinter.startApp()
        // The service is bound before the search screen is built, so its bind resolves to this
        // binder; attach bonds the printer device and grants the Bluetooth permissions.
        CP2TestPrinter.bindService()
        CP2TestPrinter.attach()
        val controller = Robolectric.buildActivity(BluetoothSearchActivity::class.java).setup()
        val activity = controller.get()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // Both devices carry the same RSSI, so only the name can keep "Phone" out of the list
        // checked below.
        for (device in listOf(adapter.getRemoteDevice("00:11:22:33:44:55").also { shadowOf(it).setName("Phone") },
                adapter.getRemoteDevice(CP2Peer.ADDRESS))) {
            app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_RSSI, (-79).toShort()))
        }
        // waitFor idles the main looper, which delivers the broadcasts to the screen's receiver.
        CP2TestPrinter.waitFor { activity.printers.size > 0 }
        assertEquals(listOf(CP2Peer.NAME), activity.printers.map { it.name })
        // -79 dBm: 10^((79 - 59) / 20) = 10 m
        assertEquals("10.0", activity.printers[0].rssi)

        val list = activity.binding.printerList
        // A RecyclerView has no child views until it is measured and laid out; the 480 x 800 box
        // gives room for the first row, so getChildAt(0) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        list.getChildAt(0).performClick()
        // Connecting over the socket and finishing can take several looper passes, so the wait is
        // raised to 6000 ms.
        assertTrue(CP2TestPrinter.waitFor(6000) { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Picking the printer sets the global printer type and saves a row that can be looked up
        // by address.
        assertEquals(ColorPrintUtil.CP2000, ColorPrintUtil.type)
        assertEquals(CP2Peer.NAME, LitePal.where("addr=?", CP2Peer.ADDRESS).findFirst(PRTPrinter::class.java).name)
    }

    @Test
    fun managerReconnectsTheLastPrinterShowsItsBatteryAndForgetsIt() {
        CP2TestPrinter.startApp()
        // Port 0 lets the system choose a free port; url() reports the address the app is pointed
        // at through the property.
        server = StubServer.start(0)
        System.setProperty("colorprt.server", server!!.url())
        // openManager saves the printer as last used with type 0, binds the service, attaches the
        // peer and sets its battery to 37.
        val (activity, peer) = CP2TestPrinter.openManager(37)
        // The condition is never true, so this simply idles the looper for 500 ms, letting the
        // screen load the saved printer before its address is read.
        CP2TestPrinter.waitFor(500) { false }
        assertEquals(CP2Peer.ADDRESS, activity.binding.ipText.text.toString())

        activity.binding.connectLayout.performClick()
        assertTrue(CP2TestPrinter.waitFor(10000) { activity.binding.powerText.text.isNotEmpty() })
        assertEquals("1.0.2", activity.binding.versionText.text.toString())
        assertEquals("37%", activity.binding.powerText.text.toString())
        assertEquals(View.VISIBLE, activity.binding.batteryIcon.visibility)
        // The peer saw exactly two commands in this order; 0x0F is also the only command
        // queryStatus sends in CP2HelperTest.
        assertEquals(listOf(0x03, 0x0F), peer.commands)

        activity.binding.clearButton.performClick()
        assertFalse(CP2Helper.getInstance().isConnected())
        assertEquals(activity.getString(R.string.modulecp2_to_connect), activity.binding.statusText.text.toString())
        // Clearing deletes the saved row of type "0", so the next start has no last printer.
        assertNull(LitePal.where("type=?", "0").findFirst(PRTPrinter::class.java))
    }
}
