/*
 * Drives the CP4000 connection-manager screen from start to finish. Saved printers and a bound
 * print service feed the screen first. Broadcasts then update battery, version and status, the
 * update button fills UpdateCache, and the test-print button leads through ConnectActivity into
 * CP4PrintActivity, whose picture reaches the CP4Printer. The steps depend on order: a version
 * must be shown before the update check, and the cache must be filled before the test print so the
 * connect screen has firmware to offer. tearDown disconnects CP4Helper, stops both servers and
 * clears the two properties.
 */
package com.evbelor.modulecp4.ui.cp4.setting

import start.Launch
import com.alibaba.android.arouter.launcher.ARouter
import android.content.Intent
import android.graphics.BitmapFactory
import com.evbelor.cp4lib.CP4Helper
import com.evbelor.lib.view.OperationDialog
import com.evbelor.modulecp4.ui.cp4.CP4Screens
import com.evbelor.modulecp4.ui.cp4.print.CP4PrintActivity
import com.evbelor.modulemt53.ShadowRacyBroadcastReceiver
import org.robolectric.annotation.Config
import stubprinter.CP4Printer
import android.os.Looper
import android.view.View
import app.discovery.UpdateCache
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulecp4.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.widget.TextView
import com.evbelor.modulecp4.ui.cp4.connect.ConnectActivity
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.CP4Api
import stubserver.StubServer

/** Connection manager: last printer, battery, version and state from the print service's broadcasts, firmware check, test print and diagnostics. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRacyBroadcastReceiver::class])
class CP4ConnectConfigActivityTest {
    /**
     * The server starts when the test instance is built, and its url() is published as
     * colorprt.server at that moment, so every later step of the test already sees it.
     */
    private val server = StubServer.start(0).also { System.setProperty("colorprt.server", it.url()) }
    private val printer = CP4Printer().also { System.setProperty("colorprt.printer.host", "127.0.0.1") }

    @After
    fun tearDown() {
        // Disconnecting first, then closing the printer, stopping the server and clearing the
        // properties last keeps the next test from inheriting a live CP4Helper link or these
        // hosts.
        CP4Helper.instance.disconnect2()
        printer.close()
        server.stop()
        System.clearProperty("colorprt.server")
        System.clearProperty("colorprt.printer.host")
    }

    @Test
    fun showsLastPrinterAndTheServiceReports() {
        ColorPrintUtil.saveType(ColorPrintUtil.CP4000)
        // Two CP4000 entries are saved, with lasttime "2" and "1"; setPrinter picks the first
        // explicitly, and the name shown must be CP4000-01, not CP4000-old.
        val last = PRTPrinter().apply { name = "CP4000-01"; addr = "192.168.1.20"; type = 2; lasttime = "2"; ssid = "HomeWiFi" }
        PRTPrinter().apply { name = "CP4000-old"; addr = "192.168.1.9"; type = 2; lasttime = "1" }.save()
        last.save()
        ColorPrintUtil.setPrinter(last)
        val app = RuntimeEnvironment.getApplication()
        CP4Screens.onWifi()
        // Clearing any earlier connection before binding means no link left by another test is
        // reused.
        CP4Helper.instance.connection = null
        CP4Screens.bindService()
        Launch.routeThroughThisApp()
        ARouter.getInstance().build("/cp4/CP4ConnectConfigActivity").navigation()
        val activity = Launch.open(shadowOf(app).nextStartedActivity) as CP4ConnectConfigActivity
        assertEquals("CP4000-01", activity.binding.tvCp4000Name.text.toString())
        assertEquals(activity.getString(R.string.modulecp4_to_connect), activity.binding.tvStatusCp4000.text.toString())

        // Both broadcasts are limited to this app with setPackage, and idling the main looper
        // afterwards delivers them before the assertions.
        activity.sendBroadcast(Intent("com.evbelor.modulecp4.service.PRINTER_BATTERY").setPackage(activity.packageName).putExtra("battery", "45"))
        activity.sendBroadcast(Intent("com.evbelor.modulecp4.service.PRINTER_VERSION").setPackage(activity.packageName).putExtra("version", "1.2.3"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("45%", activity.binding.tvCp4000Power.text.toString())
        assertEquals(View.VISIBLE, activity.binding.ivBattery.visibility)
        // A battery of "45" gains a percent sign in the text and selects the half-power icon,
        // checked through the drawable's resource id.
        assertEquals(R.drawable.icon_battery_power_half, shadowOf(activity.binding.ivBattery.drawable).createdFromResId)
        assertEquals("1.2.3", activity.binding.tvCp4000Version.text.toString())
        // Receiving the reports also moves the status from the to-connect text to connected.
        assertEquals(activity.getString(R.string.modulecp4_connected), activity.binding.tvStatusCp4000.text.toString())

        // with a version known, update checks the server and keeps the CP4000 firmware list
        activity.binding.btnUpdate.performClick()
        // Polls for up to 5 seconds, idling the main looper every 20 ms, because the server reply
        // arrives asynchronously and only then lands in UpdateCache.
        val end = System.currentTimeMillis() + 5000
        while (UpdateCache.getInstance().getFirmwares(ColorPrintUtil.CP4000) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The first CP4000 entry in the cache must be named CP4Api.LATEST.
        assertEquals(CP4Api.LATEST, UpdateCache.getInstance().getFirmwares(ColorPrintUtil.CP4000)!![0].name)

        // test print: the connect screen in test mode reconnects the last printer and prints the asset picture
        activity.binding.btnPrintTest.performClick()
        // nextScreen gives the started intent, whose testMode extra must be true.
        val connect = CP4Screens.nextScreen(ConnectActivity::class.java)
        assertTrue(connect.getBooleanExtra("testMode", false))
        Launch.open(connect)
        // the newer firmware found above is offered: later
        CP4Screens.idleUntil { ShadowDialog.getLatestDialog()?.run { isShowing && this is OperationDialog } == true }
        // printTvLeft is the dialog's left button; choosing it declines the firmware and lets the
        // flow go on to the print screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.printTvLeft).performClick()
        val print = Launch.open(CP4Screens.nextScreen(CP4PrintActivity::class.java))
        CP4Screens.confirmDialogOf(print)
        // The print is given 60 as its limit, longer than the default the other waits use.
        CP4Screens.idleUntil(60) { print.isFinishing }
        val bytes = printer.received()
        // inJustDecodeBounds reads only the size of the received bytes, which must be 1232 by
        // 1786.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, size)
        assertEquals(1232 to 1786, size.outWidth to size.outHeight)
        // at its end the print screen asks for the diagnostics
        fun report() = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.tv_msg)?.text?.toString() }.firstOrNull { it.contains("Android") }
        // The diagnostics dialog is found by a tv_msg text containing Android, and it must include
        // the version 1.2.3 reported earlier.
        CP4Screens.idleUntil { report() != null }
        assertTrue(report(), report()!!.contains("1.2.3"))
    }
}
