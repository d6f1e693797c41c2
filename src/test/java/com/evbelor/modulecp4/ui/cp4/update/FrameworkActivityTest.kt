/*
 * Exercises the firmware screen twice. With the server answering, the check fills UpdateCache with
 * the CP4000L and CP4000LD lists and shows the newest address. The command button then sends that
 * address to a connected CP4Printer in a command starting with byte 4. With CP4Api.CODE at 500, a
 * toast reports no firmware and nothing is kept. Both tests open the screen through ARouter with
 * open(), and tearDown sets CODE back to 200 because that static value would otherwise carry into
 * later tests.
 */
package com.evbelor.modulecp4.ui.cp4.update

import com.alibaba.android.arouter.launcher.ARouter
import start.Launch
import android.net.ConnectivityManager
import app.discovery.UpdateCache
import com.evbelor.cp4lib.CP4Helper
import listener.ConnectionListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubprinter.CP4Printer
import stubserver.CP4Api
import stubserver.StubServer

/** Framework screen (/cp4/framework): the firmware check on the server stand-in, then command 4 to the printer. */
@RunWith(RobolectricTestRunner::class)
class FrameworkActivityTest {
    private val server = StubServer.start(0).also { System.setProperty("colorprt.server", it.url()) }
    private val printer = CP4Printer()

    @After
    fun tearDown() {
        CP4Helper.instance.disconnect2()
        printer.close()
        CP4Api.CODE = 200
        server.stop()
        System.clearProperty("colorprt.server")
        System.clearProperty("colorprt.printer.host")
    }

    /**
     * Every wait here allows 5000 ms, and callers assert on the returned result.
     */
    private fun waitFor(check: () -> Boolean) = Launch.await(5000, check)

    private fun open(): FrameworkActivity {
        Launch.routeThroughThisApp()
        ARouter.getInstance().build("/cp4/framework").navigation()
        return Launch.open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) as FrameworkActivity
    }

    @Test
    fun checkKeepsBothCp4000lListsAndSendsTheNewestAddress() {
        val activity = open()
        activity.binding.btnUpdate.performClick()
        assertTrue(waitFor { activity.address != null })
        // The expected address is built from CP4Api.LATEST, so it follows whatever version the API
        // declares newest.
        val address = "http://www.service-host.example/firmware/CP4000L_${CP4Api.LATEST}.bin"
        assertEquals(address, activity.address)
        assertTrue(activity.binding.tvMsg.text.contains(CP4Api.LATEST))
        // the CP4000LD list is fetched alongside, for the connect screen's firmware choice
        assertTrue(waitFor { UpdateCache.getInstance().getFirmwares("CP4000LD") != null })
        // Both CP4000L firmware entries are kept, not only the newest.
        assertEquals(2, UpdateCache.getInstance().getFirmwares("CP4000L")!!.size)

        // The printer link is only made here; the check above ran with no printer connected.
        System.setProperty("colorprt.printer.host", "127.0.0.1")
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).clearAllNetworks()
        CP4Helper.instance.connection = null
        val listener = object : ConnectionListener {
            override fun onConnected() {}
            override fun onConnectFailed(e: Exception) {}
            override fun onDisconnected() {}
        }
        assertTrue(CP4Helper.instance.connect("192.168.1.20", listener) {})
        activity.binding.btnUpdateCmd.performClick()
        assertTrue(waitFor { printer.commands().any { it[0].toInt() == 4 } })
        // The last command-4 frame carries the address as text starting at byte 1, right after the
        // command byte.
        assertEquals(address, String(printer.commands().last { it[0].toInt() == 4 }, 1, address.length))
    }

    @Test
    fun refusedCheckIsToastedAndKeepsNoList() {
        CP4Api.CODE = 500
        val activity = open()
        // Toasts are made readable before the tap so the one raised by the failing check can be
        // read.
        Launch.toastsReady()
        activity.binding.btnUpdate.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "no firmware" })
        // A refused check leaves address null and no CP4000L list in UpdateCache.
        assertNull(activity.address)
        assertNull(UpdateCache.getInstance().getFirmwares("CP4000L"))
    }
}
