package com.evbelor.modulecp4.ui.cp4.print

import android.content.Intent
import android.net.ConnectivityManager
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.evbelor.cp4lib.CP4Helper
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.ui.cp4.CP4Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import com.evbelor.modulemt53.ShadowRacyBroadcastReceiver
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubprinter.CP4Printer

/** Job 26: the print screen takes a job from "start" to the printer's end, and stops at a used-up ribbon. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRacyBroadcastReceiver::class])
class CP4PrintActivityTest {
    private lateinit var printer: CP4Printer
    private var screen: ActivityController<CP4PrintActivity>? = null

    @Before
    fun start() {
        printer = CP4Printer()
        System.setProperty("colorprt.printer.host", "127.0.0.1")
        CP4Helper.instance.connection = null
    }

    @After
    fun stop() {
        // leaving the screen resets the print service's sending loop
        screen?.destroy()
        CP4Helper.instance.disconnect2()
        printer.close()
        System.clearProperty("colorprt.printer.host")
    }

    /** The print screen for one picture, on a connected printer, with "start printing" pressed. */
    private fun startPrinting(): CP4PrintActivity {
        val app = CP4Screens.startApp()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).clearAllNetworks()
        val binder = CP4Screens.bindService()
        assertTrue(binder.connect("192.168.1.20"))
        val intent = Intent(app, CP4PrintActivity::class.java).putExtra("imgList", arrayListOf(CP4Screens.photo("a.jpg")))
        screen = Robolectric.buildActivity(CP4PrintActivity::class.java, intent).setup()
        val activity = screen!!.get()
        CP4Screens.idleUntil { ShadowDialog.getLatestDialog() is MaterialDialog }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        return activity
    }

    @Test
    fun printsThePictureToTheEnd() {
        printer.step = 6
        val activity = startPrinting()
        val position = activity.findViewById<TextView>(R.id.tv_position)
        CP4Screens.idleUntil { position.text.startsWith(activity.getString(R.string.modulecp4_cp4_print_ready)) }
        CP4Screens.idleUntil(60) { activity.isFinishing }
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.modulecp4_print_success)))
        // the picture reached the data port as a JPEG
        val bytes = printer.received()
        assertEquals(0xFF, bytes[0].toInt() and 0xFF)
        assertEquals(0xD8, bytes[1].toInt() and 0xFF)
    }

    @Test
    fun aUsedUpRibbonAsksForANewRibbonCode() {
        printer.flags[2] = 2
        val activity = startPrinting()
        CP4Screens.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.toScan) != null }
        // no picture is sent, and the general error dialog stays closed
        assertEquals(0, printer.received().size)
        assertNull(ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<TextView>(R.id.btn_cancel) != null })
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel).performClick()
        assertTrue(activity.isFinishing)
    }
}
