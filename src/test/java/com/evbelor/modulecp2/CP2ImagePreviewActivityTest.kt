/*
 * Follows a picture shared from another app into the CP2000 preview and on to the print screen.
 * The share intent is resolved through the package manager to this app's CP2ImagePreviewActivity
 * and opened. The test checks that the model switches to CP2000 although MT53 was saved, that a
 * prv_ preview is written, and that two print presses pass CP2PrintActivity a 640 x 1024 page.
 */
package com.evbelor.modulecp2

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.SPUtils
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.FileUtil
import com.evbelor.modulecp2.ui.preview.CP2ImagePreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.annotation.Config
import com.evbelor.cp2lib.CP2Helper
import com.evbelor.modulecp2.ui.print.CP2PrintActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Launch
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSppDevice::class])
class CP2ImagePreviewActivityTest {
    @After
    fun tearDown() = CP2Helper.getInstance().disconnect()

    @Test
    fun aSharedPictureOpensTheCp2000PreviewOfIt() {
        val app = CP2TestPrinter.startApp()
        // MT53 is saved first, so the CP2000 check below shows that opening this screen changes
        // the type.
        SPUtils.getInstance().put(ColorPrintUtil.currentPrinterType, ColorPrintUtil.MT53)
        val picture = File(app.filesDir, "shared.jpg")
        // A landscape asset, 1024 wide and 640 high.
        FileUtil.cpAssertToLocalPath(app, "test_1024x640.jpg", picture.absolutePath)
        val share = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture))

        // another app's share resolves to this screen (and to the login screen, which routes it by the chosen model)
        val target = app.packageManager.queryIntentActivities(share, 0).map { it.activityInfo }
            .single { it.name == CP2ImagePreviewActivity::class.java.name && it.packageName == app.packageName }
        // setClassName pins the share to the preview activity, so it opens directly instead of
        // through the login screen that also resolves.
        val activity = Launch.open(Intent(share).setClassName(target.packageName, target.name)) as CP2ImagePreviewActivity
        assertEquals(picture.absolutePath, activity.filePath)
        assertEquals(ColorPrintUtil.CP2000, ColorPrintUtil.type)
        // the preview of the shared picture
        assertTrue(CP2TestPrinter.waitFor { app.getExternalFilesDir(null)!!.listFiles { f -> f.name.startsWith("prv_") }!!.isNotEmpty() })
        // single() also requires that exactly one preview file was written.
        val file = app.getExternalFilesDir(null)!!.listFiles { f -> f.name.startsWith("prv_") }!!.single()
        val size = com.evbelor.lib_colorprt.utils.BitmapUtil.getImageWidthHeight(file.absolutePath)
        assertTrue(size.outWidth > 0 && size.outHeight > 0)

        // print: the first press shows the guide, the second prepares the page for the connected printer
        CP2TestPrinter.connect(CP2TestPrinter.bindService())
        val print = activity.findViewById<android.view.View>(R.id.modulecp2_tabbar_btn_print)
        print.performClick()
        print.performClick()
        val next = Launch.started(CP2PrintActivity::class.java)
        // the landscape picture turned upright and cut to the 640 x 1024 page
        val page = com.evbelor.lib_colorprt.utils.BitmapUtil.getImageWidthHeight(next.getStringExtra("filePath"))
        // Turned upright, the 1024 x 640 picture becomes 640 x 1024, the page size.
        assertEquals(listOf(640, 1024), listOf(page.outWidth, page.outHeight))
    }
}
