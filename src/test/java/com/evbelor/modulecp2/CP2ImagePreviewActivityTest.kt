package com.evbelor.modulecp2

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.SPUtils
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.FileUtil
import com.evbelor.modulecp2.ui.preview.CP2ImagePreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CP2ImagePreviewActivityTest {
    @Test
    fun aSharedPictureOpensTheCp2000PreviewOfIt() {
        val app = CP2TestPrinter.startApp()
        SPUtils.getInstance().put(ColorPrintUtil.currentPrinterType, ColorPrintUtil.MT53)
        val picture = File(app.filesDir, "shared.jpg")
        FileUtil.cpAssertToLocalPath(app, "test_1024x640.jpg", picture.absolutePath)
        val share = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture))

        Robolectric.buildActivity(CP2ImagePreviewActivity::class.java, share).setup()
        assertEquals(ColorPrintUtil.CP2000, ColorPrintUtil.type)
        // the preview of the shared picture
        assertTrue(CP2TestPrinter.waitFor { app.getExternalFilesDir(null)!!.listFiles { f -> f.name.startsWith("prv_") }!!.isNotEmpty() })
        val file = app.getExternalFilesDir(null)!!.listFiles { f -> f.name.startsWith("prv_") }!!.single()
        val size = com.evbelor.lib_colorprt.utils.BitmapUtil.getImageWidthHeight(file.absolutePath)
        assertTrue(size.outWidth > 0 && size.outHeight > 0)
    }
}
