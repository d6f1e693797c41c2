package com.evbelor.modulecp4.ui.cp4.connect

import android.content.Intent
import com.evbelor.cp4lib.CP4Helper
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulecp4.ui.cp4.CP4Screens
import com.evbelor.modulecp4.ui.cp4.print.CP4PrintActivity
import com.evbelor.modulemt53.ShadowRacyBroadcastReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.Launch
import stubprinter.CP4Printer

/** Job 25, last printer: on the Wi-Fi it was saved on, the connect screen reconnects it and opens printing. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRacyBroadcastReceiver::class])
class ConnectActivityTest {
    private val printer = CP4Printer()

    @After
    fun stop() {
        CP4Helper.instance.disconnect2()
        printer.close()
        System.clearProperty("colorprt.printer.host")
    }

    @Test
    fun reconnectsTheLastPrinterAndOpensPrinting() {
        val app = RuntimeEnvironment.getApplication()
        Launch.routeThroughThisApp()
        CP4Screens.onWifi()
        System.setProperty("colorprt.printer.host", "127.0.0.1")
        CP4Helper.instance.connection = null
        ColorPrintUtil.saveType(ColorPrintUtil.CP4000)
        // the printer last used on this network
        PRTPrinter("CP4000", "192.168.1.20", 2).apply {
            lasttime = System.currentTimeMillis().toString()
            ssid = "HomeWiFi"
        }.save()
        CP4Screens.bindService()
        val pictures = arrayListOf(CP4Screens.photo("a.jpg"))
        val activity = Launch.open(Intent(app, ConnectActivity::class.java).putExtra("imgList", pictures))

        val next = CP4Screens.nextScreen(CP4PrintActivity::class.java)
        assertEquals(pictures, next.getSerializableExtra("imgList"))
        assertTrue(activity.isFinishing)
        assertTrue(CP4Helper.instance.isConnected)
    }
}
