/*
 * Connects CP4Helper to the CP4Printer, opens the test console through ARouter and checks that the
 * printer's version, battery level and customer code appear in the console log. The connection is
 * made before the screen opens, and initPrinterCallbacks has to run before the query buttons are
 * tapped; the @After step disconnects, closes the printer and clears the host property.
 */
package com.evbelor.modulecp4.ui.cp4.test

import start.Launch
import com.alibaba.android.arouter.launcher.ARouter
import android.net.ConnectivityManager
import android.os.Looper
import com.evbelor.cp4lib.CP4Helper
import listener.ConnectionListener
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubprinter.CP4Printer

/** Test console (/cp4/CP4TestActivity): status report and customer code from the connected printer land in the log. */
@RunWith(RobolectricTestRunner::class)
class CP4TestActivityTest {
    private val printer = CP4Printer()

    @After
    fun close() {
        CP4Helper.instance.disconnect2()
        printer.close()
        System.clearProperty("colorprt.printer.host")
    }

    @Test
    fun consoleLogsVersionBatteryAndCustomerCode() {
        val app = RuntimeEnvironment.getApplication()
        // Grants these permissions up front so the console opens with them already held.
        shadowOf(app).grantPermissions(
            "android.permission.CAMERA", "android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.VIBRATE"
        )
        System.setProperty("colorprt.printer.host", "127.0.0.1")
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).clearAllNetworks()
        // Drops any leftover connection so connect builds a new one; the listener ignores all
        // three events, and the test relies on connect returning true instead.
        CP4Helper.instance.connection = null
        val listener = object : ConnectionListener {
            override fun onConnected() {}
            override fun onConnectFailed(e: Exception) {}
            override fun onDisconnected() {}
        }
        assertTrue(CP4Helper.instance.connect("192.168.1.20", listener) {})
        Launch.routeThroughThisApp()
        ARouter.getInstance().build("/cp4/CP4TestActivity").navigation()
        val activity = Launch.open(shadowOf(app).nextStartedActivity) as CP4TestActivity
        // what a connected result from the search screen (request 102) starts
        activity.initPrinterCallbacks()
        // Both query buttons are tapped back to back, and their answers are awaited together
        // below.
        activity.binding.btnGetSN.performClick()
        activity.binding.btnGetCustomerCode.performClick()
        val log = { activity.binding.tvLog.text.toString() }
        // Polls for up to 5 seconds, idling the main looper every 20 ms, until both 1.2.3 and 80
        // appear; the customer code is only checked once these two have arrived.
        val end = System.currentTimeMillis() + 5000
        while (!(log().contains("1.2.3") && log().contains("80")) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Each assertion passes the whole log as its message, so a failure shows what did arrive.
        assertTrue(log(), log().contains("版本：1.2.3"))
        assertTrue(log(), log().contains("电量：80"))
        assertTrue(log(), log().contains("客户代码：CP4SN0001"))
    }
}
