/*
 * Pins the CP2000 wire format with checks that need no Bluetooth. PrinterProtocol splits data into
 * 240-byte packets and frames each one. CP2Helper.dispatchResponse routes replies by command byte
 * to its value, text or status listener. BitmapUtil2 splits a bitmap into Y, M and C layers and
 * composes them back. tearDown clears the singleton's listeners, so later tests do not receive
 * these replies.
 */
package com.evbelor.modulecp2

import android.graphics.Bitmap
import android.graphics.Color
import com.evbelor.cp2lib.CP2Helper
import imaging.BitmapUtil2
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import protocol.PrinterProtocol

@RunWith(RobolectricTestRunner::class)
class CP2ProtocolTest {
    @After
    fun tearDown() = CP2Helper.getInstance().clearListeners()

    @Test
    fun framesCarryCommandIndexLengthPayloadAndChecksum() {
        // 500 bytes split as 240 + 240 + 20.
        val packets = PrinterProtocol.splitPackets(ByteArray(500) { 1 })
        assertEquals(listOf(240, 240, 20), packets.map { it.size })
        // Index 2 selects the 20-byte tail; the header is 0x55, the command, the index in two
        // bytes, then the payload length (0x14 = 20).
        val frame = PrinterProtocol.buildPacket(packets, 0x01, 2)
        assertEquals("55 01 00 02 14", PrinterProtocol.toHexString(frame.copyOfRange(0, 5)))
        assertEquals(5 + 20 + 1, frame.size)
        // The last byte is the low byte of the sum of every byte before it: 0x55 + 1 + 0 + 2 + 20
        // plus twenty payload bytes of 1 is 128, which is 0x80.
        assertEquals(((0x55 + 1 + 2 + 20 + 20) and 0xFF).toByte(), frame.last())
        // a query is one packet holding its index
        val query = PrinterProtocol.buildPacket(PrinterProtocol.splitPackets(PrinterProtocol.buildCommand(0)), 0x0F, 0)
        // buildCommand(0) is the one-byte payload 0; the sum 0x55 + 0x0F + 1 = 0x65 fits in a
        // byte.
        assertArrayEquals(byteArrayOf(0x55, 0x0F, 0, 0, 1, 0, (0x55 + 0x0F + 1).toByte()), query)
    }

    @Test
    fun repliesReachTheirListenerAndShortOnesReportAnError() {
        val helper = CP2Helper.getInstance()
        val got = mutableListOf<String>()
        helper.valueListener = object : CP2Helper.ValueListener {
            override fun onValue(data: Int) { got.add("value $data") }
            override fun onError(error: String) { got.add("value error") }
        }
        helper.textListener = object : CP2Helper.TextListener {
            override fun onText(str: String?) { got.add("text $str") }
            override fun onError(error: String) { got.add("text error") }
        }
        helper.statusListener = object : CP2Helper.StatusListener {
            override fun onStatus(status: String) { got.add("status $status") }
            override fun onError(error: String) { got.add("status error") }
        }
        // 0x0C with length 4 goes to the value listener; payload 0, 0, 0, 3 reads as a big-endian
        // 3.
        helper.dispatchResponse(byteArrayOf(0x55, 0x0C, 0, 0, 4, 0, 0, 0, 3, 0))
        // 0x04 carries a five-byte string to the text listener.
        helper.dispatchResponse(byteArrayOf(0x55, 0x04, 0, 0, 5) + "1.0.2".toByteArray() + 0)
        // 0x10 passes its one payload byte, 57, to the status listener as the decimal string "57".
        helper.dispatchResponse(byteArrayOf(0x55, 0x10, 0, 0, 1, 57, 0))
        // A reply with no length byte produces an error on the listener its command selects.
        helper.dispatchResponse(byteArrayOf(0x55, 0x10, 0, 0))
        helper.dispatchResponse(byteArrayOf(0x55, 0x0C, 0, 0, 0))
        // The header claims 9 bytes but only one follows; the expected list shows that the text
        // listener gets onError and then onText(null).
        helper.dispatchResponse(byteArrayOf(0x55, 0x04, 0, 0, 9, 0x31))
        // The order matches the calls, so each reply is dispatched synchronously before
        // dispatchResponse returns.
        assertEquals(listOf("value 3", "text 1.0.2", "status 57", "status error", "value error", "text error", "text null"), got)
    }

    @Test
    fun picturesSplitIntoYmcLayersAndComposeBack() {
        val bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888)
        bitmap.setPixel(0, 0, Color.rgb(255, 0, 0))
        // For pixel 1, Y = 255 - 250 = 5, M = 255 - 200 = 55 and C = 255 - 10 = 245.
        bitmap.setPixel(1, 0, Color.rgb(10, 200, 250))
        val layers = ArrayList<ByteArray>()
        val data = BitmapUtil2.convert(RuntimeEnvironment.getApplication(), bitmap, layers)
        // Y = 255 - blue, M = 255 - green, C = 255 - red
        assertEquals(listOf(listOf(255, 5), listOf(255, 55), listOf(0, 245)), layers.map { l -> l.map { it.toInt() and 0xFF } })
        // The data begins with width 2 and height 1 as two-byte big-endian values, followed by six
        // bytes: two pixels in each of three layers.
        assertArrayEquals(byteArrayOf(0, 2, 0, 1), data.copyOfRange(0, 4))
        assertEquals(4 + 6, data.size)
        // createBitmap takes the layers as cyan, magenta, yellow, the reverse of the order convert
        // fills them.
        val all = BitmapUtil2.createBitmap(2, 1, layers[2], layers[1], layers[0], null)
        assertEquals(Color.rgb(10, 200, 250), all.getPixel(1, 0))
        // the yellow layer alone only takes blue away
        assertEquals(Color.rgb(255, 255, 0), BitmapUtil2.createBitmap(2, 1, null, null, layers[0], null).getPixel(0, 0))
    }
}
