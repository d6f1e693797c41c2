package com.evbelor.modulecp2

import com.evbelor.cp2lib.CP2Helper
import com.evbelor.cp2lib.classic.BTClassicThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubprinter.CP2Peer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowSppDevice::class])
class CP2HelperTest {
    @After
    fun tearDown() = CP2Helper.getInstance().disconnect()

    private fun connect(): CP2Peer {
        val peer = CP2TestPrinter.attach()
        val helper = CP2Helper.getInstance().bindDevice(CP2Peer.ADDRESS)
        var ok = false
        helper.connectListener = object : BTClassicThread.ConnectListener {
            override fun onProgress() {}
            override fun onSuccess() { ok = true }
            override fun onFail() {}
        }
        helper.openThread()
        assertTrue(CP2TestPrinter.waitFor { ok })
        return peer
    }

    @Test
    fun queriesBatteryOverTheSppSocket() {
        val peer = connect()
        peer.battery = 64
        var battery: String? = null
        CP2Helper.getInstance().queryStatus(object : CP2Helper.StatusListener {
            override fun onStatus(status: String) { battery = status }
            override fun onError(error: String) {}
        })
        assertTrue(CP2TestPrinter.waitFor(6000) { battery != null })
        assertEquals("64", battery)
        assertEquals(listOf(0x0F), peer.commands)
    }
}
