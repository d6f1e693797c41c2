/*
 * Checks the CP4000 connect screen from start to finish: each test begins with
 * connectToLastPrinter, which sets up Wi-Fi, the saved printer record, the printer host property
 * and the bound print service, and then opens the screen. The tests then follow what the screen
 * starts: the hand-off to printing, two print jobs sent one after the other, and the firmware
 * dialogs leading up to the commands the printer receives. CP4Helper.instance is one object shared
 * by the whole process, so stop() disconnects it and clears the host property after every test.
 */
package com.evbelor.modulecp4.ui.cp4.connect

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.children
import app.discovery.UpdateCache
import com.evbelor.lib.view.OperationDialog
import com.evbelor.lib.view.TipDialog
import com.evbelor.modulecp4.data.model.UpdateModel
import com.prt.colorprt.global.release.R
import org.robolectric.shadows.ShadowDialog
import com.evbelor.cp4lib.CP4Helper
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulecp4.ui.cp4.CP4Screens
import com.evbelor.modulecp4.ui.cp4.print.CP4PrintActivity
import com.evbelor.modulemt53.ShadowRacyBroadcastReceiver
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.Launch
import stubprinter.CP4Printer
import java.io.File

/** Last printer: on the Wi-Fi it was saved on, the connect screen reconnects it and opens printing; its firmware update. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRacyBroadcastReceiver::class])
class ConnectActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own printer,
     * and stop() closes it.
     */
    private val printer = CP4Printer()

    @After
    fun stop() {
        // Drops the link held by the shared helper so the next test's connection = null really
        // starts over.
        CP4Helper.instance.disconnect2()
        printer.close()
        // System properties stay for the rest of the JVM; clearing it keeps the loopback host out
        // of tests that do not set it.
        System.clearProperty("colorprt.printer.host")
    }

    /** The connect screen on the Wi-Fi where the CP4000 stand-in was last used. */
    private fun connectToLastPrinter(pictures: ArrayList<String>): ConnectActivity {
        val app = RuntimeEnvironment.getApplication()
        Launch.routeThroughThisApp()
        CP4Screens.onWifi()
        // Set before the screen opens, so it is already in place when anything reads it during the
        // connection.
        System.setProperty("colorprt.printer.host", "127.0.0.1")
        // Clears any connection left on the singleton, so the screen has to connect again instead
        // of reusing an old link.
        CP4Helper.instance.connection = null
        ColorPrintUtil.saveType(ColorPrintUtil.CP4000)
        // the printer last used on this network
        PRTPrinter("CP4000", "192.168.1.20", 2).apply {
            lasttime = System.currentTimeMillis().toString()
            ssid = "HomeWiFi"
        }.save()
        // Registered before Launch.open, so the binding the screen asks for receives this binder.
        CP4Screens.bindService()
        return Launch.open(Intent(app, ConnectActivity::class.java).putExtra("imgList", pictures)) as ConnectActivity
    }

    @Test
    fun reconnectsTheLastPrinterAndOpensPrinting() {
        val pictures = arrayListOf(CP4Screens.photo("a.jpg"))
        val activity = connectToLastPrinter(pictures)

        val next = CP4Screens.nextScreen(CP4PrintActivity::class.java)
        // The list passes through unchanged from the connect screen to the print screen.
        assertEquals(pictures, next.getSerializableExtra("imgList"))
        assertTrue(activity.isFinishing)
        assertTrue(CP4Helper.instance.isConnected)
    }

    @Test
    fun aSecondJobIsSentAfterTheFirstIsPrinted() {
        val app = RuntimeEnvironment.getApplication()
        for (name in listOf("a.jpg", "b.jpg")) {
            val pictures = arrayListOf(CP4Screens.photo(name))
            // Only the first pass sets up Wi-Fi, the printer and the service; the second pass
            // reuses that setup and only opens the screen again.
            val connect = if (name == "a.jpg") connectToLastPrinter(pictures)
                else Launch.open(Intent(app, ConnectActivity::class.java).putExtra("imgList", pictures))
            val print = Robolectric.buildActivity(CP4PrintActivity::class.java, CP4Screens.nextScreen(CP4PrintActivity::class.java)).setup()
            // The connect screen is destroyed by hand once printing has taken over, because the
            // test never drives its lifecycle to the end.
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(connect)
            CP4Screens.confirmDialogOf(print.get())
            // Up to 60 s for the job to be sent and the print screen to finish itself.
            CP4Screens.idleUntil(60) { print.get().isFinishing }
            print.destroy()
            // the next photo comes a few seconds later, once the sending loop has ended
            Thread.sleep(4000)
        }
        // the printer holds both converted photos, one after the other
        val both = File(app.cacheDir, "cp4_print_a.jpg").readBytes() + File(app.cacheDir, "cp4_print_b.jpg").readBytes()
        // The order matters: a's converted bytes must come in full before b's.
        assertArrayEquals(both, printer.received())
    }

    /** A newer firmware in the list is forced; the printer gets its address (command 4) and reports progress (14). */
    @Test
    fun aForcedFirmwareGoesToThePrinterAndItsProgressRunsToTheEnd() {
        // This loopback address is 33 characters long, so the check further down reads bytes 1 to
        // 33 of the command, the bytes right after the command byte.
        val address = "http://127.0.0.1/cp4000_9.9.9.rbn"
        UpdateCache.getInstance().saveList(ColorPrintUtil.CP4000, arrayListOf(UpdateModel("9.9.9", address, 1, "fixes")))
        val activity = connectToLastPrinter(arrayListOf(CP4Screens.photo("a.jpg")))
        fun latest() = ShadowDialog.getLatestDialog()
        CP4Screens.idleUntil { latest() is OperationDialog && latest().isShowing }
        Thread.sleep(500)
        Launch.idle()
        // The right-hand action of the update dialog must be followed by a TipDialog as the latest
        // dialog.
        latest().findViewById<View>(R.id.printTvRight).performClick()
        assertTrue(latest() is TipDialog)
        buttonOf(latest().window!!.decorView).performClick()

        CP4Screens.idleUntil { printer.commands().any { it[0].toInt() == 4 } }
        // The last command 4 must carry the address as text right after its first byte.
        assertEquals(address, String(printer.commands().last { it[0].toInt() == 4 }, 1, address.length))
        val success = activity.getString(R.string.colorprt_upgrade_success)
        // Up to 20 s for the progress to end in the success tip.
        CP4Screens.idleUntil(20) { latest() is TipDialog && latest().isShowing && Launch.texts(latest().window!!.decorView).contains(success) }
        buttonOf(latest().window!!.decorView).performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * Depth-first: a Button is returned as it is; any other view is cast to ViewGroup. A leaf that
     * is not a Button throws on the cast, and a group with no button throws from firstNotNullOf;
     * runCatching turns both into null, so the search moves on to the next sibling. Only the
     * top-level call lets the exception through.
     */
    private fun buttonOf(view: View): Button =
        (view as? Button) ?: (view as ViewGroup).children.firstNotNullOf { runCatching { buttonOf(it) }.getOrNull() }
}
