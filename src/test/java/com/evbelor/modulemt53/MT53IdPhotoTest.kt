package com.evbelor.modulemt53

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import com.evbelor.modulemt53.data.model.SelectSize
import com.evbelor.modulemt53.ui.id.MT53CardPreviewActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** ID photo (job 42): the cropped photo laid out on the print sheet, saved upright for printing. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowInsecureBluetoothDevice::class, ShadowRacyBroadcastReceiver::class])
class MT53IdPhotoTest {
    @After
    fun tearDown() = Mt53Rig.stop()

    @Test
    fun cardSheetIsSavedPortraitWhenPrintIsTapped() {
        Mt53Rig.start()
        val crop = File(Mt53Rig.app.cacheDir, "crop.jpg")
        crop.outputStream().use { Bitmap.createBitmap(220, 320, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val size = SelectSize(R.drawable.cp4_icon_one_inch, "1 inch", "25*35mm", R.drawable.mt53_pic_one_inch, 2, 25f, 35f, R.drawable.pic_crop_box_one_inch)
        val controller = Robolectric.buildActivity(MT53CardPreviewActivity::class.java,
            Intent(Mt53Rig.app, MT53CardPreviewActivity::class.java).putExtra("filePath", crop.absolutePath).putExtra("selectsize", size))
        controller.get().setTheme(com.prt.colorprt.global.release.R.style.QMUI_Compat_NoActionBar)
        val activity = controller.setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.modulemt53_tabbar_btn_print).performClick()
        val saved = BitmapFactory.decodeFile(activity.savedPath)
        assertTrue(saved.height > saved.width)
    }
}
