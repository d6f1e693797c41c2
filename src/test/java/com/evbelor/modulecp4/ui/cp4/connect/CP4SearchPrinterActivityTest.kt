package com.evbelor.modulecp4.ui.cp4.connect

import android.Manifest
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

/** Job 25, LAN search: the CP4000 announced on UDP 6000 is listed, connected and bound. */
@RunWith(RobolectricTestRunner::class)
class CP4SearchPrinterActivityTest {
    private val printer = CP4Printer()

    @After
    fun close() {
        CP4Helper.instance.disconnect2()
        printer.close()
    }

    private fun idleUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(check())
    }

    @Test
    fun listsTheAnnouncedPrinterAndConnectsToIt() {
        val app = RuntimeEnvironment.getApplication()
        CP4Helper.instance.connection = null
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).clearAllNetworks()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)
        val service = Robolectric.buildService(CP4PrintService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, CP4PrintService::class.java), service.onBind(Intent())
        )
        printer.announce("CP4000", 6000)

        val controller = Robolectric.buildActivity(CP4SearchPrinterActivity::class.java).setup()
        val activity = controller.get()
        idleUntil { activity.devices.isNotEmpty() }
        val found = activity.devices[0]
        assertEquals("CP4000", found.name)
        assertEquals("127.0.0.1", found.addr)

        activity.connectPrinter(found)
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("connected", false))
        assertEquals("127.0.0.1", ColorPrintUtil.getPrinter()!!.addr)
        assertTrue(CP4Helper.instance.isConnected)
        // leaving the screen closes its UDP port 6000 socket
        controller.destroy()
    }
}
