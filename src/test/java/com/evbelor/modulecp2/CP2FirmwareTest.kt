/*
 * Tests the CP2000 firmware update path. The manager's update button downloads a newer image from
 * the StubServer and streams it to the CP2Peer, a 50% battery is refused with a toast, and an
 * unacknowledged packet ends the transfer with a fail broadcast. Progress and failure intents from
 * CP2PrintService are collected in events, and listen must be called before the transfer starts.
 * tearDown disconnects the helper, stops the server and clears the colorprt.server property.
 */
package com.evbelor.modulecp2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.evbelor.cp2lib.CP2Helper
import com.evbelor.modulecp2.service.CP2PrintService
import com.evbelor.modulecp2.ui.setting.CP2ConnectConfigActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.Launch
import stubprinter.CP2Peer
import stubserver.CP2Api
import stubserver.StubServer
import util.PathConfig
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSppDevice::class])
class CP2FirmwareTest {
    /**
     * Filled on the main looper, so it only grows while waitFor idles the looper.
     */
    private val events = mutableListOf<Intent>()
    private var server: StubServer? = null

    @After
    fun tearDown() {
        CP2Helper.getInstance().disconnect()
        server?.stop()
        System.clearProperty("colorprt.server")
    }

    private fun listen(app: Context) {
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from inside the app, which is
        // where CP2PrintService sends them.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                events.add(intent)
            }
        }, IntentFilter().apply {
            addAction(CP2PrintService.ACTION_PRINTER_UPDATE_PROGRESS)
            addAction(CP2PrintService.ACTION_PRINTER_UPDATE_FAIL)
        }, Context.RECEIVER_NOT_EXPORTED)
    }

    /** The manager screen, connected to the stand-in through its connect row, with the printer's battery read. */
    private fun connectedManager(battery: Int): Pair<CP2ConnectConfigActivity, CP2Peer> {
        // The server is kept in the field, so tearDown stops it even when an assertion fails.
        server = StubServer.start(0)
        System.setProperty("colorprt.server", server!!.url())
        val (activity, peer) = CP2TestPrinter.openManager(battery)
        activity.binding.connectLayout.performClick()
        // Callers rely on this wait: a shown battery level means the connection and the status
        // read are both done.
        assertTrue(CP2TestPrinter.waitFor(10000) { activity.binding.powerText.text.isNotEmpty() })
        return activity to peer
    }

    @Test
    fun updateButtonDownloadsTheNewerFirmwareAndSendsItInAcknowledgedPackets() {
        val app = CP2TestPrinter.startApp()
        // At 80 the update goes ahead, while the 50 in the next test is refused.
        val (activity, peer) = connectedManager(80)
        listen(app)
        activity.binding.updateButton.performClick()
        assertTrue(CP2TestPrinter.waitFor(15000) { events.any { it.getIntExtra("progress", 0) == 100 } })
        // The file is named after model and version; 1.0.3 is newer than the 1.0.2 the peer
        // reports, as CP2ConnectionTest shows.
        assertTrue(File(PathConfig.getDownloadDir() + "/CP2000_1.0.3.dfu").exists())
        // 1000 bytes with the length and checksum before them: 5 packets, each acknowledged by "02 01"
        assertEquals(listOf(20, 40, 60, 80, 100), events.map { it.getIntExtra("progress", -1) })
        // The peer's firmware buffer holds, in order, a 4-byte big-endian length (0x03E8 = 1000),
        // a 4-byte sum of unsigned image bytes, and the image. With 240-byte packets as
        // splitPackets makes them, the 1008 bytes give four full packets and one of 48, so
        // progress rises in five steps of 20.
        val sent = peer.firmware.toByteArray()
        assertArrayEquals(byteArrayOf(0, 0, 0x03, 0xE8.toByte()), sent.copyOfRange(0, 4))
        // bytesToInt reads the four checksum bytes as one int, which must equal the plain sum of
        // all image bytes taken as 0 to 255.
        assertEquals(CP2Api.firmware().sumOf { it.toInt() and 0xFF }, protocol.PrinterProtocol.bytesToInt(sent.copyOfRange(4, 8)))
        assertArrayEquals(CP2Api.firmware(), sent.copyOfRange(8, sent.size))
    }

    @Test
    fun updateButtonRefusesAPrinterAtHalfBattery() {
        CP2TestPrinter.startApp()
        val (activity, peer) = connectedManager(50)
        Launch.toastsReady()
        activity.binding.updateButton.performClick()
        val refusal = activity.getString(R.string.modulecp2_update_battery_power_low)
        assertTrue(CP2TestPrinter.waitFor(8000) { ShadowToast.getTextOfLatestToast() == refusal })
        // The refusal happens before anything is sent, so the peer's firmware buffer stays empty.
        assertEquals(0, peer.firmware.size())
    }

    @Test
    fun aPacketWithoutAcknowledgementStopsTheUpdate() {
        val app = CP2TestPrinter.startApp()
        val binder = CP2TestPrinter.bindService()
        // The binder is used directly, with no screen, so only the service's update path runs.
        val peer = CP2TestPrinter.connect(binder)
        // The peer stops acknowledging packets, so the sender's read after the first packet finds
        // nothing.
        peer.ackPackets = false
        val file = File(app.filesDir, "fw.dfu").apply { writeBytes(CP2Api.firmware()) }
        listen(app)
        binder.printFile(file.absolutePath)
        assertTrue(CP2TestPrinter.waitFor(15000) { events.isNotEmpty() })
        // single() also proves that no progress broadcast arrived before the failure.
        assertEquals(CP2PrintService.ACTION_PRINTER_UPDATE_FAIL, events.single().action)
        assertEquals(3, events.single().getIntExtra("error", 0))
        // sent once, then once more after the empty read
        assertEquals(listOf(0x01, 0x01), peer.commands)
    }
}
