package com.evbelor.modulecp2

import android.content.Intent
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.evbelor.cp2lib.CP2Helper
import com.evbelor.lib_colorprt.utils.FileUtil
import com.evbelor.modulecp2.ui.print.CP2PrintActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowSppDevice::class])
class CP2PrintActivityTest {
    @After
    fun tearDown() = CP2Helper.getInstance().disconnect()

    @Test
    fun standbyPrinterPrintsThePictureAsYmcLayersToTheEnd() {
        val app = CP2TestPrinter.startApp()
        val peer = CP2TestPrinter.connect(CP2TestPrinter.bindService())
        peer.phases = intArrayOf(3, 7)
        val path = File(app.filesDir, "print.jpg").absolutePath
        FileUtil.cpAssertToLocalPath(app, "test_640x1024.jpg", path)

        val activity = Robolectric.buildActivity(CP2PrintActivity::class.java,
            Intent(app, CP2PrintActivity::class.java).putExtra("filePath", path).putExtra("testMode", true)).setup().get()
        // the service asks the status; standby offers to print
        assertTrue(CP2TestPrinter.waitFor(6000) { ShadowDialog.getLatestDialog() is MaterialDialog })
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

        assertTrue(CP2TestPrinter.waitFor(15000) { activity.isFinishing })
        assertEquals(listOf(0x0B, 0x02), peer.commands)
        assertEquals(640, peer.width)
        assertEquals(1024, peer.height)
        // the picture's background is #FFD54F: Y = 255 - 0x4F, M = 255 - 0xD5, C = 0
        assertEquals(listOf(0xB0, 0x2A, 0x00), listOf(peer.y[0], peer.m[0], peer.c[0]).map { it.toInt() and 0xFF })
    }
}
