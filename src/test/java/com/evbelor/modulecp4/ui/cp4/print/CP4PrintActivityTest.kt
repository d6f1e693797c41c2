package com.evbelor.modulecp4.ui.cp4.print

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.blankj.utilcode.util.SPUtils
import com.evbelor.cp4lib.CP4Helper
import com.evbelor.lib_colorprt.data.model.UserInfo
import com.evbelor.lib_colorprt.ui.scan.ScanAuthCodeActivity
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.ui.cp4.CP4Screens
import com.evbelor.modulemt53.ShadowRacyBroadcastReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.Launch
import stubprinter.CP4Printer
import stubserver.StubServer

/** The print screen's error states: a refused job, a used-up ribbon, and the ribbon authorization the licence server refuses. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRacyBroadcastReceiver::class])
class CP4PrintActivityTest {
    private val printer = CP4Printer()
    /**
     * Port 0 binds any free port, and url() gives the port that was bound.
     */
    private val server = StubServer.start(0)
    private var screen: ActivityController<CP4PrintActivity>? = null

    @After
    fun stop() {
        // leaving the screen resets the print service's sending loop
        screen?.destroy()
        // CP4Helper.instance is shared across tests, so its link is dropped before the next test
        // runs.
        CP4Helper.instance.disconnect2()
        printer.close()
        server.stop()
        // System properties are JVM-wide and would otherwise point later tests at a stopped
        // server.
        System.clearProperty("colorprt.printer.host")
        System.clearProperty("colorprt.server")
    }

    @Test
    fun aRefusedJobThenAUsedUpRibbonWhoseNewCodeIsNotAuthorized() {
        val app = RuntimeEnvironment.getApplication()
        Launch.routeThroughThisApp()
        CP4Screens.onWifi()
        System.setProperty("colorprt.printer.host", "127.0.0.1")
        System.setProperty("colorprt.server", server.url())
        UserInfo().apply { userid = "u1"; islogin = 1; logintime = 1L }.save()
        // the last authorization reply is kept in utilcode's preferences, which outlive a test
        SPUtils.getInstance().remove("authJson")
        // Cleared so the bound service makes its own connection instead of reusing one from an
        // earlier test.
        CP4Helper.instance.connection = null
        val binder = CP4Screens.bindService()
        assertTrue(binder.connect("192.168.1.20"))
        // With grant off the printer refuses the job, and the busy text checked below depends on
        // that.
        printer.grant = false
        val intent = Intent(app, CP4PrintActivity::class.java).putExtra("imgList", arrayListOf(CP4Screens.photo("a.jpg")))
        screen = Robolectric.buildActivity(CP4PrintActivity::class.java, intent).setup()
        val activity = screen!!.get()
        // The first dialog is confirmed to start the job.
        CP4Screens.idleUntil { ShadowDialog.getLatestDialog() is MaterialDialog }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

        // the printer refuses the job: the screen says it is busy
        val position = activity.findViewById<TextView>(R.id.tv_position)
        CP4Screens.idleUntil { position.text.startsWith(activity.getString(R.string.modulecp4_printer_busy)) }

        // the ribbon is used up: the ribbon-end dialog opens the code scan
        printer.flags[2] = 2
        CP4Screens.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.toScan) != null }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.toScan).performClick()
        val scan = CP4Screens.nextScreen(ScanAuthCodeActivity::class.java)

        // the new code is set on the printer, whose authorization the licence server refuses
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("code", "0123456789abcdefb"))
        CP4Screens.idleUntil { SPUtils.getInstance().getString("authJson").contains("403") }
        assertEquals("0123456789abcdef", String(printer.commands().first { it[0] == 2.toByte() }, 1, 16))
        // no authorization reaches the printer, and no picture was sent
        assertTrue(printer.commands().none { it[0] == 3.toByte() })
        assertEquals(0, printer.received().size)
        // the screen takes the refusal as a failed authorization: the used-up ribbon asks for a code again
        CP4Screens.idleUntil { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<TextView>(R.id.toScan) != null } == true }
    }
}
