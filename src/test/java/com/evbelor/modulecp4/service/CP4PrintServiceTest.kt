package com.evbelor.modulecp4.service

import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import com.evbelor.cp4lib.CP4Helper
import com.evbelor.cp4lib.data.ErrStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubprinter.CP4Printer
import java.io.File

/** Job 26: apply-print, the image on port 9100, printer states to the end of the job. */
@RunWith(RobolectricTestRunner::class)
class CP4PrintServiceTest {
    private lateinit var printer: CP4Printer
    private val app get() = RuntimeEnvironment.getApplication()
    // the service's broadcasts, as sent
    private val actions: List<String>
        get() = synchronized(this) { ArrayList(shadowOf(app).broadcastIntents) }.map { it.action!!.substringAfterLast('.') }

    @Before
    fun start() {
        printer = CP4Printer()
        System.setProperty("colorprt.printer.host", "127.0.0.1")
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).clearAllNetworks()
        CP4Helper.instance.connection = null
    }

    @After
    fun stop() {
        CP4Helper.instance.disconnect2()
        printer.close()
        System.clearProperty("colorprt.printer.host")
    }

    private fun binder(): CP4PrintService.PrintBinder {
        val service = Robolectric.buildService(CP4PrintService::class.java).create().get()
        return service.onBind(Intent()) as CP4PrintService.PrintBinder
    }

    private fun photo(): String {
        val file = File(app.cacheDir, "photo.jpg")
        file.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.path
    }

    private fun idleUntil(seconds: Int, check: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!check() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
        }
    }

    @Test
    fun printsOneImageFromApplyToDone() {
        printer.step = 6
        val binder = binder()
        assertTrue(binder.connect("192.168.1.20"))
        binder.startPrint(arrayListOf(photo()))
        idleUntil(30) { "TASK_FINISH" in actions }
        val steps = listOf("SEND_APPLY_SUCCESS", "SEND_FINISH", "TASK_FINISH")
        assertEquals(steps, actions.filter { it in steps }.distinct())
        // the job's JPEG reached the data port
        val bytes = printer.received()
        assertEquals(0xFF, bytes[0].toInt() and 0xFF)
        assertEquals(0xD8, bytes[1].toInt() and 0xFF)
    }

    @Test
    fun ribbonEndStopsTheJobBeforeAnyImage() {
        printer.flags[2] = 2
        val binder = binder()
        assertTrue(binder.connect("192.168.1.20"))
        binder.startPrint(arrayListOf(photo()))
        idleUntil(5) { "PRINTER_ERROR" in actions }
        Thread.sleep(500)
        val report = shadowOf(app).broadcastIntents.last { it.action!!.endsWith("PRINTER_ERROR") }
        val errors = report.getParcelableArrayListExtra("errorList", ErrStatus::class.java)!!
        assertEquals(listOf(12), errors.map { it.code })
        assertTrue("SEND_APPLY_SUCCESS" !in actions)
        assertEquals(0, printer.received().size)
    }

    @Test
    fun refusedRibbonAuthorizationOpensTheDialogAndFails() {
        val binder = binder()
        assertTrue(binder.connect("192.168.1.20"))
        // the printer holds no authorization: its data reply and its receipt both carry flag 0
        CP4Helper.instance.setAddress("auth")
        idleUntil(5) { "PRINTER_ROBBIN_AUTH_DIALOG" in actions }
        assertTrue("PRINTER_ROBBIN_AUTH_DIALOG" in actions)
        CP4Helper.instance.setDeviceName("AQID")
        idleUntil(5) { "PRINTER_ROBBIN_AUTH_FAIL" in actions }
        assertTrue("PRINTER_ROBBIN_AUTH_SUCCESS" !in actions)
        assertTrue("PRINTER_ROBBIN_AUTH_FAIL" in actions)
    }
}
