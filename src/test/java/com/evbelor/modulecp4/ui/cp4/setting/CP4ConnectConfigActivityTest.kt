package com.evbelor.modulecp4.ui.cp4.setting

import start.Launch
import com.alibaba.android.arouter.launcher.ARouter
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import app.discovery.UpdateCache
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.service.CP4PrintService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.widget.TextView
import com.evbelor.modulecp4.ui.cp4.connect.ConnectActivity
import org.robolectric.shadows.ShadowDialog
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.CP4Api
import stubserver.StubServer

/** Job 29, connection manager: last printer, battery, version and state from the print service's broadcasts, firmware check, test print and diagnostics. */
@RunWith(RobolectricTestRunner::class)
class CP4ConnectConfigActivityTest {
    private val server = StubServer.start(0).also { System.setProperty("colorprt.server", it.url()) }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("colorprt.server")
    }

    @Test
    fun showsLastPrinterAndTheServiceReports() {
        ColorPrintUtil.saveType(ColorPrintUtil.CP4000)
        val last = PRTPrinter().apply { name = "CP4000-01"; addr = "192.168.1.20"; type = 2; lasttime = "2" }
        PRTPrinter().apply { name = "CP4000-old"; addr = "192.168.1.9"; type = 2; lasttime = "1" }.save()
        last.save()
        ColorPrintUtil.setPrinter(last)
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(CP4PrintService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CP4PrintService::class.java), service.onBind(Intent()))
        Launch.routeThroughThisApp()
        ARouter.getInstance().build("/cp4/CP4ConnectConfigActivity").navigation()
        val activity = Launch.open(shadowOf(app).nextStartedActivity) as CP4ConnectConfigActivity
        assertEquals("CP4000-01", activity.binding.tvCp4000Name.text.toString())
        assertEquals(activity.getString(R.string.modulecp4_to_connect), activity.binding.tvStatusCp4000.text.toString())

        activity.sendBroadcast(Intent("com.evbelor.modulecp4.service.PRINTER_BATTERY").setPackage(activity.packageName).putExtra("battery", "45"))
        activity.sendBroadcast(Intent("com.evbelor.modulecp4.service.PRINTER_VERSION").setPackage(activity.packageName).putExtra("version", "1.2.3"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("45%", activity.binding.tvCp4000Power.text.toString())
        assertEquals(View.VISIBLE, activity.binding.ivBattery.visibility)
        assertEquals(R.drawable.icon_battery_power_half, shadowOf(activity.binding.ivBattery.drawable).createdFromResId)
        assertEquals("1.2.3", activity.binding.tvCp4000Version.text.toString())
        assertEquals(activity.getString(R.string.modulecp4_connected), activity.binding.tvStatusCp4000.text.toString())

        // with a version known, update checks the server and keeps the CP4000 firmware list
        activity.binding.btnUpdate.performClick()
        val end = System.currentTimeMillis() + 5000
        while (UpdateCache.getInstance().getFirmwares(ColorPrintUtil.CP4000) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(CP4Api.LATEST, UpdateCache.getInstance().getFirmwares(ColorPrintUtil.CP4000)!![0].name)

        // test print: the asset picture to the connect screen in test mode
        activity.binding.btnPrintTest.performClick()
        val connect = shadowOf(app).nextStartedActivity
        assertEquals(ConnectActivity::class.java.name, connect.component!!.className)
        assertTrue(connect.getBooleanExtra("testMode", false))
        @Suppress("UNCHECKED_CAST")
        val picture = File((connect.getSerializableExtra("imgList") as List<String>).single())
        assertEquals(listOf("test_1232x1786.jpg", true), listOf(picture.name, picture.length() > 0))
        // at its end the print screen asks for the diagnostics
        activity.sendOrderedBroadcast(Intent(CP4ConnectConfigActivity.testModeAction), null)
        shadowOf(Looper.getMainLooper()).idle()
        val report = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_msg).text.toString()
        assertTrue(report, report.contains("1.2.3") && report.contains("Android"))
    }
}
