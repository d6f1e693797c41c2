/*
 * Drives the LOMO route and the filter and crop editors, reading the saved pictures back to check
 * their sizes and colours. Each test starts from lomoPreview, which goes through the frame chooser
 * and a simulated picker result to a live LOMO preview. The editors are then opened from that
 * preview's intents, and each editor's result intent is handed back to the preview with
 * receiveResult, as the system would on return. GPUImage's view and renderer are replaced by
 * shadows, and screens are matched by resolving route paths rather than by fixed class names.
 */
package com.evbelor.lib_colorprt

import android.app.Activity
import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ImageUtils
import com.evbelor.lib_colorprt.ColorPrtTestSupport.await
import com.evbelor.lib_colorprt.ColorPrtTestSupport.clickRow
import com.evbelor.lib_colorprt.ui.edit.ColorPrtCutActivity
import com.evbelor.lib_colorprt.ui.edit.ColorPrtFilterActivity
import com.evbelor.lib_colorprt.ui.lomo.ColorPrtLOMOActivity
import com.evbelor.lib_colorprt.ui.lomo.ColorPrtLOMOPreviewActivity
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import start.Launch
import java.io.File

// real pixels: the edited pictures are read back from their files
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    shadows = [GpuImageShadows.ShadowGPUImageView::class, GpuImageShadows.ShadowGPUImage::class],
    instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"]
)
class ColorPrtEditTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun routeThroughThisApp() = Launch.routeThroughThisApp()

    /**
     * completion fills in the postcard's destination without starting anything; the class name is
     * what started intents are compared with.
     */
    private fun screenOf(path: String) = ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination.name

    /**
     * Takes the next started intent and checks that it targets the route's screen; the intent is
     * returned for its extras and for opening.
     */
    private fun assertStarted(path: String): Intent =
        shadowOf(app).nextStartedActivity.also { assertEquals(screenOf(path), it.component!!.className) }

    private fun assertColor(expected: Int, actual: Int) {
        // Compares red, green and blue each within 39 and ignores alpha, so JPEG loss does not
        // break a match; for example, an expected grey of 76 passes against 100 (a gap of 24) but
        // fails against 120 (a gap of 44).
        val close = listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(expected) - it(actual)) < 40 }
        assertTrue("expected %08x, got %08x".format(expected, actual), close)
    }

    /** From the home screen's LOMO route: a frame, a red picture from the picker, then its preview. */
    private fun lomoPreview(model: String, frame: (ColorPrtLOMOActivity) -> View): ColorPrtLOMOPreviewActivity {
        // The type is saved before navigating, so the chooser and the preview come up for that
        // model.
        ColorPrintUtil.saveType(model)
        ARouter.getInstance().build("/colorprt/ColorPrtLOMOActivity").navigation()
        val chooser = Launch.open(shadowOf(app).nextStartedActivity) as ColorPrtLOMOActivity
        Launch.pickerReady()
        frame(chooser).performClick()
        // The frame tap must start the picker; the picker screen itself is never run.
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // A 300 by 400 red JPEG in the app's external files directory, which the page and colour
        // checks read back.
        val path = File(app.getExternalFilesDir(null), "red.jpg").absolutePath
        ImageUtils.save(Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) },
            path, Bitmap.CompressFormat.JPEG)
        // what the picker hands back
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { this.path = path; androidQToPath = path }))
        // The preview must be the next intent started after the picker's result.
        return Launch.open(assertStarted("/colorprt/ColorPrtLOMOPreviewActivity")) as ColorPrtLOMOPreviewActivity
    }

    private fun print(preview: ColorPrtLOMOPreviewActivity): Intent {
        preview.binding.topbar.findViewById<View>(R.id.colorprt_tabbar_btn_print).performClick()
        // Idles after the tap so posted work runs before the started intent is read.
        Launch.idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun lomoFramePrintsThroughTheChosenModel() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_ADMIN",
            "android.permission.BLUETOOTH")
        val preview = lomoPreview(ColorPrintUtil.CP4000) { it.binding.layoutUnequidistance }
        // Tapping layoutUnequidistance must give type 1.
        assertEquals(1, preview.type)
        // the page preview takes the space below the controls, on the paper's shape
        val frame = preview.binding.rlCut
        // 1232 / 1786 is about 0.690; the frame's ratio may differ by at most 0.01.
        assertEquals(1232f / 1786, frame.width.toFloat() / frame.height, 0.01f)
        // CP4000: one copy of the framed page, as the count starts, goes to the connect screen
        val cp4 = print(preview)
        assertEquals(screenOf("/cp4/ConnectActivity"), cp4.component!!.className)
        val pages = cp4.getSerializableExtra("imgList") as List<*>
        // One page for the initial copy count.
        assertEquals(1, pages.size)
        val page = BitmapFactory.decodeFile(pages[0] as String)
        assertEquals(1232 to 1786, page.width to page.height)
        // 5 mm sides and a 23 mm bottom on 104.4 mm paper: 59 px and 271 px
        assertColor(Color.WHITE, page.getPixel(30, 900))
        assertColor(Color.RED, page.getPixel(616, 900))
        assertColor(Color.WHITE, page.getPixel(616, 1786 - 200))
        // a cleared copy field prints one copy
        preview.binding.etCopyCount.setText("")
        assertEquals(1, (print(preview).getSerializableExtra("imgList") as List<*>).size)

        // switch to MT53: the page goes to its connect screen
        fun switchTo(row: Int) {
            preview.binding.floatWindow.performClick()
            ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_switch).clickRow(row)
        }
        switchTo(2)
        // Choosing row 2 also saves MT53 as the current type.
        assertEquals(ColorPrintUtil.MT53, ColorPrintUtil.type)
        val mt53 = print(preview)
        assertEquals(screenOf("/mt53/MT53ConnectActivity"), mt53.component!!.className)
        // 640 px wide, the MT53 page width.
        assertEquals(640, BitmapFactory.decodeFile(mt53.getStringExtra("filePath")).width)

        // CP2000, not connected: Bluetooth search first, then the print screen once it connects
        switchTo(3)
        val search = print(preview)
        assertEquals(screenOf("/cp2/BluetoothSearchActivity"), search.component!!.className)
        // The search screen returning OK leads the preview to start the CP2000 print screen.
        shadowOf(preview).receiveResult(search, Activity.RESULT_OK, Intent())
        val cp2 = assertStarted("/cp2/CP2PrintActivity")
        // 1024 px high, the CP2000 page height.
        assertEquals(1024, BitmapFactory.decodeFile(cp2.getStringExtra("filePath")).height)
    }

    @Test
    fun filterSavesTheFilteredPictureAndReturnsIt() {
        val preview = lomoPreview(ColorPrintUtil.CP4000) { it.binding.layoutEquidistance }
        preview.binding.layoutFilter.performClick()
        val request = assertStarted("/colorprt/ColorPrtFilterActivity")
        // the phone offers OpenGL ES 2.0, which GPUImage asks for
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        val filter = Launch.open(request) as ColorPrtFilterActivity
        // Waits for the picture and all nine filter rows before any row is tapped.
        assertTrue(await { filter.bitmap != null && filter.adapter.itemCount == 9 })
        // Idles once more so queued main-thread work runs before the tap.
        Launch.idle()
        // "blackwhite": red turns grey
        filter.binding.rvFilter.clickRow(2)
        filter.binding.topbar.findViewById<View>(R.id.colorprt_tabbar_btn_next).performClick()
        assertTrue(await { filter.isFinishing })
        // The result path; the !! fails the test when no filePath came back.
        val saved = shadowOf(filter).resultIntent.getStringExtra("filePath")!!
        assertTrue(File(saved).name.startsWith("filter_"))
        val picture = BitmapFactory.decodeFile(saved)
        // Sampled at the centre and compared within the tolerance of assertColor.
        assertColor(Color.rgb(76, 76, 76), picture.getPixel(picture.width / 2, picture.height / 2))
        // Delivers the filter's own result intent to the preview, as on return, which must switch
        // the preview to the saved file.
        shadowOf(preview).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        assertEquals(saved, preview.filePath)
    }

    @Test
    fun cropReturnsTheCroppedFile() {
        val preview = lomoPreview(ColorPrintUtil.CP2000) { it.binding.layoutEquidistance }
        preview.binding.layoutCut.performClick()
        val request = assertStarted("/colorprt/ColorPrtCutActivity")
        // the size of the picture in the preview's frame
        assertTrue(request.getIntExtra("width", 0) > 0 && request.getIntExtra("height", 0) > 0)
        val cut = Launch.open(request) as ColorPrtCutActivity
        // Waits until the crop view can produce a cropped picture before confirming.
        assertTrue(await { cut.binding.cropImageView.croppedImage != null })
        cut.binding.topbar.findViewById<View>(R.id.colorprt_tabbar_btn_next).performClick()
        assertTrue(await { cut.isFinishing })
        // The crop must end with OK, then give a cut_ file that decodes to a picture.
        assertEquals(Activity.RESULT_OK, shadowOf(cut).resultCode)
        val saved = shadowOf(cut).resultIntent.getStringExtra("filePath")!!
        assertTrue(File(saved).name.startsWith("cut_"))
        assertTrue(BitmapFactory.decodeFile(saved).width > 0)
        // Handing the result back must replace the preview's picture path with the cropped file.
        shadowOf(preview).receiveResult(request, Activity.RESULT_OK, shadowOf(cut).resultIntent)
        assertEquals(saved, preview.filePath)
    }
}
