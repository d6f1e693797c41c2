/*
 * Drives MT53PrintService's PrintBinder over the shadowed Bluetooth socket and checks its answers
 * as broadcasts recorded by the shadow application. Each test gets a fresh binder from
 * Mt53Rig.start in setUp, and connect() then builds an MT53Peer on that socket's shadow streams.
 * tearDown stops the peer before the rig. broadcast() searches all recorded intents, so it also
 * finds ones sent before the call. The tests cover connecting and queries, a JPEG print through
 * its phases, a firmware stream, reset results and failures without a link.
 */
package com.evbelor.modulemt53

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import callback.ConnectCallback
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulemt53.service.MT53PrintService
import com.evbelor.mt53lib.MT53Helper
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import start.Launch
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import printer.bluetooth.BluetoothPrinter
import stubprinter.MT53Peer
import java.io.File

/** The print service over the Bluetooth transport, against the MT53 printer stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowInsecureBluetoothDevice::class, ShadowRacyBroadcastReceiver::class])
class MT53PrintServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var binder: MT53PrintService.PrintBinder
    /**
     * Null until connect() runs, so tearDown's safe call skips tests that never connected.
     */
    private var peer: MT53Peer? = null

    @Before
    fun setUp() {
        binder = Mt53Rig.start()
    }

    @After
    fun tearDown() {
        peer?.stop()
        Mt53Rig.stop()
    }

    private fun connect(): MT53Peer {
        binder.connectDevice(PRTPrinter().apply { name = "MT53-0001"; addr = "00:11:22:33:44:55" })
        // The peer is wired to the socket the helper holds, which exists only after connectDevice;
        // the cast assumes the Bluetooth transport.
        val socket = (MT53Helper.INSTANCE.helper as BluetoothPrinter).socket
        // Writes from the app reach the peer through outputStreamSink, and its replies go in
        // through inputStreamFeeder.
        return MT53Peer(shadowOf(socket).outputStreamSink, shadowOf(socket).inputStreamFeeder).also { peer = it }
    }

    /**
     * Returns the first recorded intent with the action, or null after the timeout; with 0 ms the
     * do-while still checks once after idling the main looper.
     */
    private fun broadcast(action: String, timeoutMs: Long = 15000): Intent? {
        val end = System.currentTimeMillis() + timeoutMs
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // Searches the whole recorded list on each pass, so firstOrNull returns the oldest
            // match even if it was sent before this call.
            shadowOf(app).broadcastIntents.firstOrNull { it.action == action }?.let { return it }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return null
    }

    @Test
    fun connectSavesThePrinterAndQueriesAnswerAsBroadcasts() {
        val p = connect()
        // A zero timeout is enough here: the success broadcast is already recorded once
        // connectDevice returns and the looper idles.
        assertTrue(broadcast(MT53PrintService.ACTION_PRINTER_CONNECT_SUCCESS, 0) != null)
        assertEquals("MT53-0001", ColorPrintUtil.getPrinter()!!.name)
        assertEquals(3, ColorPrintUtil.getPrinter()!!.type)
        // Status 2 from the peer comes back both as StatusCode 2 and as the paper-missing
        // broadcast.
        p.status = 2
        binder.queryStatus()
        assertEquals(2, broadcast(MT53PrintService.ACTION_PRINTER_STATUS_CODE)!!.getIntExtra("StatusCode", -1))
        assertTrue(broadcast(MT53PrintService.ACTION_PRINTER_STATUS_paper_missing) != null)
        binder.queryBattery()
        // The peer's battery and version answers arrive as the strings "80" and "V1.0.3".
        assertEquals("80", broadcast(MT53PrintService.ACTION_BATTERY)!!.getStringExtra("battery"))
        binder.queryVersion()
        assertEquals("V1.0.3", broadcast(MT53PrintService.ACTION_VERSION)!!.getStringExtra("version"))
    }

    @Test
    fun printSendsOneJpegFrameAndFollowsTheStatusPhases() {
        val p = connect()
        // Phases 2 then 7 drive the start and finish broadcasts after the frame is sent.
        p.printPhases = byteArrayOf(2, 7)
        // Registered before sending so the status phases after the frame are followed.
        binder.registerAutoPrintListener()
        binder.sendBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        assertTrue(broadcast(MT53PrintService.ACTION_PRINTER_SEND_FINISH, 0) != null)
        assertTrue(broadcast(MT53PrintService.ACTION_AUTO_PR_Start) != null)
        assertTrue(broadcast(MT53PrintService.ACTION_AUTO_PR_Finish) != null)
        // Once the finish phase has passed, the binder is no longer running.
        assertFalse(binder.running)
        val frame = p.framesWithFlag(0).single()
        assertArrayEquals("JPG".toByteArray(), frame.tag)
        assertTrue(frame.payload.isNotEmpty())
    }

    @Test
    fun firmwareStreamReportsPrinterProgressToTheEnd() {
        val p = connect()
        // 3000 bytes cycling through the byte values, so the payload check notices any loss or
        // reordering.
        val rbn = File(app.cacheDir, "mt53.rbn").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        // Given a file path, startPrint streams it as firmware, which must arrive as one flag-1
        // frame equal to the file.
        binder.startPrint(rbn.absolutePath)
        assertTrue(broadcast(MT53PrintService.ACTION_PRINTER_SEND_FIRMWARE_FINISH) != null)
        assertTrue(broadcast(MT53PrintService.ACTION_PRINTER_UPDATE_FINISH) != null)
        // Progress ends at exactly 100, and at least one progress broadcast was sent along the
        // way.
        assertEquals(100, binder.progress)
        assertArrayEquals(rbn.readBytes(), p.framesWithFlag(1).single().payload)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == MT53PrintService.ACTION_PRINTER_SEND_PROGRESS })
    }

    @Test
    fun resetAnswersSuccessOrFailureByTheResultByte() {
        val p = connect()
        // Each setCallback call starts one reset exchange: one 0x45 frame goes out and one result
        // comes back.
        val results = mutableListOf<String>()
        val callback = object : ConnectCallback {
            override fun onSuccess() { results.add("ok") }
            override fun onFailure(e: Exception) { results.add("fail") }
        }
        MT53Helper.INSTANCE.setCallback(callback)
        // waitFor discards its result here; the final list assertion catches an answer that never
        // came.
        waitFor { results.size == 1 }
        // A result byte of 0 makes the second exchange fail, so the results read ok then fail.
        p.resetResult = 0
        MT53Helper.INSTANCE.setCallback(callback)
        waitFor { results.size == 2 }
        assertEquals(listOf("ok", "fail"), results)
        assertEquals(listOf(0x45, 0x45), p.received.map { it.flag })
    }

    @Test
    fun withoutAConnectionPrintAndQueriesFail() {
        // The malformed address makes the connect fail, which is broadcast as CONNECT_FAIL.
        binder.connectDevice(PRTPrinter().apply { name = "MT53-0001"; addr = "bad-address" })
        assertTrue(broadcast(MT53PrintService.ACTION_PRINTER_CONNECT_FAIL, 0) != null)
        binder.queryStatus()
        // A status query with no link answers with the error broadcast and this fixed msg text.
        assertEquals("打印机未连接", broadcast(MT53PrintService.ACTION_PRINTER_STATUS_error, 0)!!.getStringExtra("msg"))
        // a link that dropped: the send fails
        connect()
        // Disconnecting after a good connect makes the following send report SEND_FAIL.
        MT53Helper.INSTANCE.disconnect()
        binder.sendBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        assertTrue(broadcast(MT53PrintService.ACTION_PRINTER_SEND_FAIL, 0) != null)
    }

    /**
     * Waits up to 15 seconds and drops the outcome, so callers must check their condition
     * themselves.
     */
    private fun waitFor(cond: () -> Boolean) {
        Launch.await(15000, cond)
    }
}
