/*
 * Checks that CP4LSearchPrinterActivity, opened with directConnect, finds a CP4000L on the LAN and
 * connects to it. First the test drops the shared connection, binds the print service directly and
 * starts the printer's announcement. Then it opens the screen through ARouter and pumps the main
 * looper until the screen finishes. Last it checks the result, the first printer listed and the
 * saved printer's address. The announcement is started before the screen opens, so the first
 * discovery can already hear it.
 */
package com.evbelor.modulecp4.ui.cp4.cp4l

import start.Launch
import com.alibaba.android.arouter.launcher.ARouter
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.evbelor.cp4lib.CP4Helper
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulecp4.service.CP4PrintService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubprinter.CP4Printer

/** CP4000L LAN search: with directConnect the first CP4000L announced is connected and bound. */
@RunWith(RobolectricTestRunner::class)
class CP4LSearchPrinterActivityTest {
    /**
     * A new printer for each test, closed in close() together with the helper's link.
     */
    private val printer = CP4Printer()

    @After
    fun close() {
        CP4Helper.instance.disconnect2()
        printer.close()
    }

    @Test
    fun directConnectBindsTheFirstCp4000lFound() {
        val app = RuntimeEnvironment.getApplication()
        CP4Helper.instance.connection = null
        // Removes every network from the connectivity shadow before the screen runs.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).clearAllNetworks()
        val service = Robolectric.buildService(CP4PrintService::class.java).create().get()
        // Binding to CP4PrintService from the screen resolves to this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, CP4PrintService::class.java), service.onBind(Intent())
        )
        printer.announce("CP4000L", 6000)

        Launch.routeThroughThisApp()
        ARouter.getInstance().build("/cp4/CP4LSearchPrinterActivity").withBoolean("directConnect", true).navigation()
        val intent = shadowOf(app).nextStartedActivity
        // Built by hand from the recorded intent so that the controller stays available for
        // destroy() at the end.
        val controller = Robolectric.buildActivity(CP4LSearchPrinterActivity::class.java, intent).setup()
        val activity = controller.get()
        assertTrue(activity.isDirectConnect)
        val end = System.currentTimeMillis() + 10000
        // Discovery and connection run off the main thread, so the main looper is idled every 50
        // ms until the screen finishes or 10 s have passed; a timeout shows up as failures in the
        // assertions that follow.
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("connected", false))
        assertEquals("CP4000L", activity.printers[0].name)
        // The printer saved by the connection has the loopback address the announcement came from.
        assertEquals("127.0.0.1", ColorPrintUtil.getPrinter()!!.addr)
        // leaving the screen stops the discovery and frees UDP port 6000
        controller.destroy()
    }
}
