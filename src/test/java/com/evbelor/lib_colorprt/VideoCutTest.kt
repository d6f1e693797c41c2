/*
 * Covers the clip screen's two ways out, a frame from the video or a picture from the album, with
 * the media stack faked by Robolectric: the retriever's metadata and frame and the extractor's
 * single AVC track are registered per file path. setUp grants storage permissions and turns off
 * the video_cut_next key before each test. clipAndChoose then opens the clip screen, presses next,
 * taps a row of the sheet that appears and returns the intent of whatever activity that starts.
 */
package com.evbelor.lib_colorprt

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.evbelor.lib_colorprt.ui.ar.ColorPrtARImagePreviewActivity
import com.evbelor.lib_colorprt.ui.video.ColorPrtVideoPreviewActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import start.Launch
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoCutTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The file's bytes and the track's samples are this same array, so the clip can be checked by
     * length against it.
     */
    private val samples = ByteArray(4096) { it.toByte() }

    @Before
    fun setUp() {
        Launch.routeThroughThisApp()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        SPUtils.getInstance().put("video_cut_next", false)
    }

    /** A 320x180 video of 4 s with one track, as the retriever and the extractor read it. */
    private fun video(name: String): String {
        // The shadows match by path, so every registration below must use this exact absolute
        // path.
        val path = File(app.filesDir, name).apply { writeBytes(samples) }.absolutePath
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "180")
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000")
        ShadowMediaMetadataRetriever.addFrame(path, 0L,
            Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) })
        // The extractor is keyed by a DataSource built from the path parsed as a Uri.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.parse(path)),
            MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 320, 180), samples)
        return path
    }

    /** Opens the clip screen from its route and picks the given row of the sheet behind next. */
    private fun clipAndChoose(row: Int): Intent {
        ARouter.getInstance().build("/colorprt/ColorPrtVideoCutActivity")
            .withString("filePath", video("source.mp4")).navigation()
        val cut = Launch.open(shadowOf(app).nextStartedActivity)
        cut.findViewById<View>(R.id.colorprt_tabbar_btn_next).performClick()
        Launch.idle()
        // The sheet is a dialog, and its list is found by walking the dialog's decor view.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView.findRecycler()
        sheet.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        var next: Intent? = null
        // The next screen may start only after background work, so the queue is polled and the
        // intent captured as it is popped.
        ColorPrtTestSupport.await { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /**
     * Depth first over ViewGroup children. runCatching turns a branch without a list into null so
     * the search moves on, and firstNotNullOf throws if no child holds one.
     */
    private fun View.findRecycler(): RecyclerView = this as? RecyclerView
        ?: (0 until (this as android.view.ViewGroup).childCount).firstNotNullOf {
            (getChildAt(it) as? android.view.ViewGroup)?.let { child -> runCatching { child.findRecycler() }.getOrNull() }
        }

    @Test
    fun pictureFromTheVideoGoesThroughTheFramePickerToTheARPreview() {
        // Row 0 of the sheet takes a picture from the video.
        val next = clipAndChoose(0)
        assertEquals(ColorPrtVideoPreviewActivity::class.java.name, next.component!!.className)
        val clip = next.getStringExtra("videoPath")!!
        // the clip holds the kept samples, copied by the muxer
        assertTrue(File(clip).name.startsWith("clip_") && File(clip).length() >= samples.size)
        assertEquals(320, next.getIntExtra("videoWidth", 0))

        // the retriever reads the clip as it read its source
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000")
        ShadowMediaMetadataRetriever.addFrame(clip, 0L,
            Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) })
        val picker = Launch.open(next) as ColorPrtVideoPreviewActivity
        // The picker writes a frame to videoPicPath; a non-empty file shows the write finished.
        assertTrue(ColorPrtTestSupport.await { File(picker.videoPicPath).length() > 0 })
        picker.findViewById<View>(R.id.colorprt_tabbar_btn_next).performClick()
        val preview = shadowOf(app).nextStartedActivity
        assertEquals(ColorPrtARImagePreviewActivity::class.java.name, preview.component!!.className)
        // Both the picked frame and the clip go on to the AR preview.
        assertEquals(picker.videoPicPath, preview.getStringExtra("filePath"))
        assertEquals(clip, preview.getStringExtra("videoPath"))
    }

    @Test
    fun pictureFromTheAlbumGoesToTheARPreview() {
        val picture = File(app.filesDir, "album.jpg").absolutePath
        ImageUtils.save(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888), picture, Bitmap.CompressFormat.JPEG)
        Launch.pickerReady()
        // Row 1 opens the album picker instead of the frame picker.
        assertEquals(PictureSelectorActivity::class.java.name, clipAndChoose(1).component!!.className)
        // the album hands back the picked picture
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { path = picture; androidQToPath = picture }))
        val preview = shadowOf(app).nextStartedActivity
        assertEquals(ColorPrtARImagePreviewActivity::class.java.name, preview.component!!.className)
        // An equal length shows the picked picture reached the preview whole.
        assertTrue(File(preview.getStringExtra("filePath")!!).length() == File(picture).length())
        // A clip is still made and passed along with the album picture.
        assertTrue(File(preview.getStringExtra("videoPath")!!).name.startsWith("clip_"))
    }
}
