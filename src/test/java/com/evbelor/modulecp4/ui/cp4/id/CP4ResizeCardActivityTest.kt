package com.evbelor.modulecp4.ui.cp4.id

import org.robolectric.Shadows.shadowOf
import start.Launch
import com.alibaba.android.arouter.launcher.ARouter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.data.model.SelectSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** ID photo: the photo is padded, framed and cropped at the card's ratio (native graphics, for uCrop's bitmap load). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CP4ResizeCardActivityTest {
    /**
     * The photo is a plain 300 x 400 JPEG, so the screen has a real file to pad and load.
     */
    @Test
    fun framesThePaddedPhotoAtTheCardRatio() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "face.jpg")
        photo.outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val size = SelectSize(0, "1 inch", "25x35", 0, 1, 25f, 35f, R.drawable.cp4_icon_printer)
        Launch.routeThroughThisApp()
        ARouter.getInstance().build("/cp4/CP4ResizeCardActivity").withSerializable("selectsize", size).withString("filePath", photo.path).navigation()
        val activity = Launch.open(shadowOf(app).nextStartedActivity) as CP4ResizeCardActivity
        // 25 / 35 is about 0.714, as width over height.
        assertEquals(25f / 35f, activity.targetAspectRatio, 0.001f)
        // the padded copy (1.5 times the photo) was made next to the app's files
        assertTrue(File(app.getExternalFilesDir(null), "resId_${photo.lastModified()}_${photo.length()}_face.jpg").exists())
        // the crop view keeps the ratio in whole pixels of its own size
        assertEquals(25f / 35f, activity.mGestureCropImageView.targetAspectRatio, 0.005f)
        // the crop keeps the loaded picture's pixels, its whole height here, at the card's ratio
        assertTrue(Launch.await { activity.mGestureCropImageView.viewBitmap != null })
        val loaded = activity.mGestureCropImageView.viewBitmap!!.height
        activity.binding.btnOk.performClick()
        // The crop finishes asynchronously, so its result is read only after the screen finishes.
        Launch.idleUntil { activity.isFinishing }
        val cropped = BitmapFactory.decodeFile(shadowOf(activity).resultIntent.getStringExtra("filePath"))
        assertEquals(loaded, cropped.height)
        // For example, a loaded height of 600 gives a cropped width of about 429.
        assertEquals(25f / 35f, cropped.width / cropped.height.toFloat(), 0.01f)
    }
}
