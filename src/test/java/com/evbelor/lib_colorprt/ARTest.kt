/*
 * Drives the AR screens through the router: the picture preview, which fits a picture to the
 * chosen model's paper and starts that model's print flow, the scan screen, and the history, which
 * replays a stored target. Each test navigates by route path and then opens, through Launch, the
 * activity that navigation started; printing is checked from the intent the print button starts.
 * Pictures are solid red JPEGs, and the video is 64 zero bytes whose size is given to
 * Robolectric's MediaMetadataRetriever shadow.
 */
package com.evbelor.lib_colorprt

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import android.media.MediaMetadataRetriever
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JZVideoPlayer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ImageUtils
import com.evbelor.lib_colorprt.ext.ARInnerDir
import com.evbelor.lib_colorprt.ui.ar.ColorPrtARHistoryActivity
import com.evbelor.lib_colorprt.ui.ar.ColorPrtARImagePreviewActivity
import com.evbelor.lib_colorprt.ui.ar.ColorPrtARScanActivity
import com.evbelor.lib_colorprt.ui.ar.ColorPrtARVideoPreviewActivity
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.widget.ar.ARTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import start.Launch
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ARTest {
    /**
     * A getter, so each use reads the current test's Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Launch.routeThroughThisApp()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH, Manifest.permission.CAMERA)
    }

    /**
     * Draws a solid red bitmap of the given size, saves it as a JPEG at path and returns the path
     * for use in extras.
     */
    private fun picture(path: String, width: Int, height: Int) = path.also {
        ImageUtils.save(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) },
            it, Bitmap.CompressFormat.JPEG)
    }

    /**
     * Zero bytes are enough for content, because the width and height, 320 by 180, are registered
     * with the metadata shadow for this exact path.
     */
    private fun video() = File(ARInnerDir(), "clip_1.mp4").apply { writeBytes(ByteArray(64)) }.absolutePath.also {
        ShadowMediaMetadataRetriever.addMetadata(it, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
        ShadowMediaMetadataRetriever.addMetadata(it, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "180")
    }

    /**
     * The lambda adds extras to the postcard before navigation; the started intent is then opened,
     * so the caller gets the live activity.
     */
    private fun route(path: String, build: com.alibaba.android.arouter.facade.Postcard.() -> Unit = {}): Activity {
        ARouter.getInstance().build(path).apply(build).navigation()
        return Launch.open(shadowOf(app).nextStartedActivity)
    }

    /**
     * Scrolls first so the row gets a view holder, waits until that holder exists, then taps it.
     */
    private fun RecyclerView.clickRow(position: Int) {
        scrollToPosition(position)
        ColorPrtTestSupport.await { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Returns the intent that the next button started, or null if it started nothing.
     */
    private fun print(preview: Activity): Intent {
        preview.findViewById<View>(R.id.colorprt_tabbar_btn_next).performClick()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Idles after opening the switch so its dialog exists before the row is looked up; the tests
     * below use row 2 for MT53 and row 3 for CP2000.
     */
    private fun switchTo(preview: ColorPrtARImagePreviewActivity, row: Int) {
        preview.binding.floatWindow.performClick()
        Launch.idle()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_switch).clickRow(row)
    }

    @Test
    fun thePictureIsFittedOnThePaperAndPrintedOnTheChosenModel() {
        ColorPrintUtil.saveType(ColorPrintUtil.CP4000)
        val video = video()
        val preview = route("/colorprt/ColorPrtARImagePreviewActivity") {
            withString("filePath", picture(File(app.filesDir, "wide.jpg").absolutePath, 600, 400))
            withString("videoPath", video)
        } as ColorPrtARImagePreviewActivity
        // a landscape picture is turned to stand on the CP4000's 4x6 paper
        val ar = BitmapFactory.decodeFile(preview.arpath)
        // A 600 by 400 picture goes in and a 1232 by 1786 one comes out, so the composite is
        // portrait.
        assertEquals(1232 to 1786, ar.width to ar.height)
        assertTrue(File(preview.arpath).name.startsWith("ar_"))

        // the picture shows on the screen, below the model switch
        assertTrue(preview.binding.ivPrv.bottom <= preview.binding.root.height)
        // one copy, as the field starts
        val cp4 = print(preview)
        // Classes are given as name strings; only the names are compared.
        assertEquals("com.evbelor.modulecp4.ui.cp4.connect.ConnectActivity", cp4.component!!.className)
        // A one-item list: one path per copy, with the count at its start value.
        assertEquals(listOf(preview.arpath), cp4.getSerializableExtra("imgList"))
        val target = cp4.getSerializableExtra("arTarget") as ARTarget
        assertEquals(preview.arpath to video, target.imagePath to target.videoPath)
        // The target also keeps a source file, which must exist with content.
        assertTrue(File(target.sourcePath!!).length() > 0)
        // a cleared copy field prints one copy
        preview.binding.etCopyCount.setText("")
        assertEquals(listOf(preview.arpath), print(preview).getSerializableExtra("imgList"))

        switchTo(preview, 2)
        // Row 2 of the switch selects MT53, shown with its paper size.
        assertEquals("MT53" to "50x76mm", preview.binding.tvModel.text.toString() to preview.binding.tvSize.text.toString())
        // the picture is fitted again, on the MT53's paper
        assertEquals(640 to 960, BitmapFactory.decodeFile(preview.arpath).run { width to height })
        val mt53 = print(preview)
        assertEquals("com.evbelor.modulemt53.ui.connect.MT53ConnectActivity", mt53.component!!.className)
        // The MT53 flow takes a single path, read here as a serializable extra.
        assertEquals(preview.arpath, mt53.getSerializableExtra("filePath"))

        // CP2000 with no printer connected searches first, then prints the same picture
        switchTo(preview, 3)
        val search = print(preview)
        assertEquals("com.evbelor.modulecp2.ui.connect.BluetoothSearchActivity", search.component!!.className)
        // Plays the search screen returning RESULT_OK, after which the preview starts the CP2000
        // print screen.
        shadowOf(preview).receiveResult(search, Activity.RESULT_OK, Intent())
        val cp2 = shadowOf(app).nextStartedActivity
        assertEquals("com.evbelor.modulecp2.ui.print.CP2PrintActivity", cp2.component!!.className)
        assertEquals(preview.arpath, cp2.getSerializableExtra("filePath"))
    }

    @Test
    fun arScanIsRefusedByTheEnginesLicenceCheck() {
        // Camera 0 is registered so that the refusal cannot come from a missing camera.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        // Called before the route, so the check covers the toast shown as the scan screen starts.
        Launch.toastsReady()
        val scan = route("/colorprt/ColorPrtARScanActivity") as ColorPrtARScanActivity
        // the project holds no EasyAR licence: no AR view, though the phone has a camera
        assertEquals("AR Initialization Failed", ShadowToast.getTextOfLatestToast())
        // No GL view was made, the other sign that AR set-up stopped.
        assertNull(scan.glView)
    }

    @Test
    fun aStoredTargetPlaysFromTheHistoryAndPrintsAgain() {
        ColorPrintUtil.saveType(ColorPrintUtil.MT53)
        // The stored picture already has the MT53 size of 640 by 960.
        val image = picture(ARInnerDir() + "/ar_1.jpg", 640, 960)
        val video = video()
        // Saved as the target that the history shows at position 0, the row tapped below.
        ARTarget().apply { imagePath = image; videoPath = video }.save()
        val history = route("/colorprt/ColorPrtARHistoryActivity") as ColorPrtARHistoryActivity
        history.binding.recyclerview.clickRow(0)

        val player = Launch.open(shadowOf(app).nextStartedActivity) as ColorPrtARVideoPreviewActivity
        assertEquals(video, player.binding.videoplayer.currentUrl)
        // Preparing means that playback of the stored video has been requested.
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, player.binding.videoplayer.currentState)

        player.binding.btnPrint.performClick()
        // the stored picture is printed as it is, without a new composite
        val preview = Launch.open(shadowOf(app).nextStartedActivity) as ColorPrtARImagePreviewActivity
        // The same path, not a new ar_ file: the preview keeps the stored picture.
        assertEquals(image, preview.arpath)
        assertEquals(image, (print(preview).getSerializableExtra("arTarget") as ARTarget).imagePath)
    }
}
