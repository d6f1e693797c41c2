/*
 * Checks that the video preview screen saves a frame to disk when the seek bar is released. A
 * 16-byte file is registered with the shadow metadata retriever as a 10 s clip with one blue 320 x
 * 180 frame at its midpoint. The activity is then built with that path, and its seek listener is
 * fired by hand.
 */
package com.evbelor.lib_colorprt

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.widget.SeekBar
import com.evbelor.lib_colorprt.ui.video.ColorPrtVideoPreviewActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoFrameTest {
    /**
     * A getter, so each use reads the application of the current Robolectric run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theFramePickerSavesTheFrameAtTheSeekPosition() {
        // The bytes are never decoded, because the shadow retriever answers duration and frame
        // queries by path alone.
        val video = File(app.filesDir, "clip_1.mp4").apply { writeBytes(ByteArray(16)) }.absolutePath
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000")
        // half way through a 10 s video: 5000 ms, which the retriever takes in microseconds
        ShadowMediaMetadataRetriever.addFrame(video, 5_000_000L,
            Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })

        val intent = Intent(app, ColorPrtVideoPreviewActivity::class.java).putExtra("videoPath", video)
        val activity = Robolectric.buildActivity(ColorPrtVideoPreviewActivity::class.java, intent).setup().get()
        activity.seekBar.progress = 50
        // Setting progress in code does not call onStopTrackingTouch, so the private listener is
        // fetched by reflection and called as a released touch would call it.
        ReflectionHelpers.getField<SeekBar.OnSeekBarChangeListener>(activity.seekBar, "mOnSeekBarChangeListener")
            .onStopTrackingTouch(activity.seekBar)

        // Saving may finish after the call returns, so await polls until the file at videoPicPath
        // exists with a non-zero length.
        assertTrue(ColorPrtTestSupport.await { File(activity.videoPicPath).length() > 0 })
    }
}
