/*
 * Tests the CP4000 link by connecting CP4Helper.instance to a CP4Printer on loopback before each
 * test and closing both afterwards. Results pushed by the link are gathered in one list and picked
 * out by their status code, while status, error and progress listeners record into lists of their
 * own. Answers arrive asynchronously, so every check polls with waitFor. The last test skips the
 * socket and feeds a byte queue straight to the connection's parser.
 */
package printer.comm

import android.net.ConnectivityManager
import com.evbelor.cp4lib.CP4Helper
import com.evbelor.cp4lib.data.ErrStatus
import com.evbelor.cp4lib.data.ResultData
import listener.ConnectionListener
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubprinter.CP4Printer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque

/** The CP4000 link (CP4Helper over SocketPrinter) against the printer stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class CP4ProtocolTest {
    private lateinit var printer: CP4Printer
    /**
     * A thread-safe list, because the link's callbacks add results while the test thread reads
     * them.
     */
    private val results = CopyOnWriteArrayList<ResultData<*>>()
    private val helper get() = CP4Helper.instance

    @Before
    fun connect() {
        printer = CP4Printer()
        System.setProperty("colorprt.printer.host", "127.0.0.1")
        val app = RuntimeEnvironment.getApplication()
        // Android's Network socket factory resolves through Android-only JDK members: no Wi-Fi
        // network object on the host, so the link takes the plain socket path
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).clearAllNetworks()
        // Cleared so connect sets up a new link instead of keeping one from an earlier test.
        helper.connection = null
        val listener = object : ConnectionListener {
            override fun onConnected() {}
            override fun onConnectFailed(e: Exception) {}
            override fun onDisconnected() {}
        }
        // the saved address is a LAN one: the setting sends the link to the stand-in
        assertTrue(helper.connect("192.168.1.20", listener) { results.add(it) })
    }

    @After
    fun close() {
        helper.disconnect2()
        printer.close()
        System.clearProperty("colorprt.printer.host")
    }

    /**
     * Polls every 50 ms for up to 5 s and then asserts once more, so a condition that never holds
     * fails the test rather than hanging it.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(check())
    }

    @Test
    fun aLinkWithoutAConnectionListenerReportsItsConnect() {
        // The link from setup is closed and cleared first, so this connect starts from nothing,
        // with a null listener and a null callback.
        helper.disconnect2()
        helper.connection = null
        assertTrue(helper.connect("192.168.1.20", null, null))
    }

    @Test
    fun readsModelSerialAndStatusReport() {
        assertEquals("CP4000", helper.connection.getModelName())
        // connectedAddress reports the printer's serial, not the address passed to connect.
        assertEquals("CP4SN0001", helper.connectedAddress)
        val states = CopyOnWriteArrayList<Int>()
        helper.setErrorListener { states.add(it) }
        // This request makes the printer send a status, and the error listener's first value must
        // be 0.
        helper.sendData(byteArrayOf(0, 0))
        waitFor { states.isNotEmpty() }
        assertEquals(0, states[0])
        // battery under -64 (192), version under -63 (193), the empty error list under -61
        assertEquals(80, results.first { it.status.toInt() == -64 }.data)
        assertEquals("1.2.3", results.first { it.status.toInt() == -63 }.data)
        assertTrue((results.first { it.status.toInt() == -61 }.data as List<*>).isEmpty())
    }

    @Test
    fun applyPrintIsAnsweredAndImageBytesReachPort9100() {
        val answers = CopyOnWriteArrayList<Int>()
        helper.setStatusListener { answers.add(it) }
        helper.sendData(byteArrayOf(0x11, 0x22))
        waitFor { answers.isNotEmpty() }
        // 0 is the granted answer; the refused case below gets 1.
        assertEquals(0, answers[0])
        // 5000 bytes of it.toByte() repeat 0 to 255 with wrap-around (index 256 becomes 0 again),
        // so the comparison catches lost or reordered bytes.
        val image = ByteArray(5000) { it.toByte() }
        assertTrue(helper.write(image))
        waitFor { printer.received().size == image.size }
        assertArrayEquals(image, printer.received())
        // the apply frame: 7E 03 00 05 11 22
        assertArrayEquals(byteArrayOf(5, 0x11, 0x22), printer.commands().last { it[0].toInt() == 5 })
    }

    @Test
    fun refusedApplyAndRibbonEndAreReported() {
        // With grant false the printer refuses the apply, and setting flags[2] makes the report
        // list one error.
        printer.grant = false
        printer.flags[2] = 2
        val answers = CopyOnWriteArrayList<Int>()
        helper.setStatusListener { answers.add(it) }
        helper.sendData(byteArrayOf(0x11, 0x22))
        waitFor { answers.isNotEmpty() }
        assertEquals(1, answers[0])
        @Suppress("UNCHECKED_CAST")
        val errors = results.first { it.status.toInt() == -61 }.data as List<ErrStatus>
        // Exactly one error must be listed, with code 12.
        assertEquals(listOf(12), errors.map { it.code })
    }

    @Test
    fun firmwareUpdateStartsAndReportsProgress() {
        val progress = CopyOnWriteArrayList<Int>()
        helper.sendString("http://127.0.0.1/firmware.rbn")
        waitFor { results.any { it.status.toInt() == 4 } }
        assertEquals(1, (results.first { it.status.toInt() == 4 }.data as ByteArray)[0].toInt())
        // The listener is set again on each pass, and each pass waits for one more progress value,
        // so four passes collect the four steps in order.
        for (i in 0 until 4) {
            helper.setListener { progress.add(it) }
            waitFor { progress.size > i }
        }
        assertEquals(listOf(25, 50, 75, 100), progress)
    }

    @Test
    fun parsesFramesAndRawReportsFromTheQueue() {
        val base = helper.connection
        val queue = LinkedBlockingDeque<Byte>()
        // a serial frame followed by a raw 24-byte status report (no 0x7E)
        (CP4Printer.frame(7, "AB-1 ".toByteArray()) + ByteArray(24).also { it[0] = 55; it[8] = 3 }).forEach { queue.add(it) }
        val states = CopyOnWriteArrayList<Int>()
        base.setValueListener { states.add(it) }
        // Cleared so the -64 result found below comes from this parse only.
        results.clear()
        base.parseQueue(queue)
        assertEquals("AB-1", base.serialNumber)
        // Byte 8 of the raw report becomes the single state value, and byte 0 the -64 result.
        assertEquals(listOf(3), states)
        assertEquals(55, results.first { it.status.toInt() == -64 }.data)
        // a frame that arrives in two reads is taken once its rest is there
        val split = CP4Printer.frame(7, "CD-2 ".toByteArray())
        // Only the first five bytes arrive. The parse has to leave them queued rather than drop
        // them, or the second parse could not complete the frame.
        split.take(5).forEach { queue.add(it) }
        base.parseQueue(queue)
        split.drop(5).forEach { queue.add(it) }
        base.parseQueue(queue)
        assertEquals("CD-2", base.serialNumber)
    }
}
