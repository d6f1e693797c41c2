/*
 * Drives the CP2 ID photo flow end to end under Robolectric. The ID screen is opened through its
 * ARouter route, and a photo copied from the test assets comes back through the picker result. The
 * crop and preview screens are then each built from the intent the previous screen started. The
 * cropped file is decoded to check its width and ratio against the chosen size, and the preview's
 * print tap must start the print screen with a non-empty file. Each test ends by disconnecting
 * CP2Helper.getInstance(), which the first test connects.
 */
package com.evbelor.modulecp2

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.cp2lib.CP2Helper
import com.evbelor.lib_colorprt.utils.FileUtil
import com.evbelor.modulecp2.data.model.SelectSize
import com.evbelor.modulecp2.ui.id.CP2CardPreviewActivity
import com.evbelor.modulecp2.ui.id.CP2IdCardActivity
import com.evbelor.modulecp2.ui.id.CP2ResizeCardActivity
import com.evbelor.modulecp2.ui.id.TabContentFragment
import com.evbelor.modulecp2.ui.print.CP2PrintActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.Launch
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowSppDevice::class])
class CP2IdPhotoTest {
    @After
    fun tearDown() = CP2Helper.getInstance().disconnect()

    /** "Next" on the ID screen opens the picker, which hands back the photo. */
    private fun nextWithPhoto(idCard: Activity, photo: String) {
        Launch.pickerReady()
        idCard.findViewById<android.view.View>(R.id.modulecp2_tabbar_btn_next).performClick()
        // The picker is started for a result, so the test takes that request and answers it with
        // RESULT_OK itself. receiveResult has to be given the same intent the activity sent.
        val picker = shadowOf(idCard).nextStartedActivityForResult
        // Both path fields point at the copied file, so whichever one the screen reads leads to
        // the same photo.
        val media = LocalMedia().apply { path = photo; androidQToPath = photo }
        shadowOf(idCard).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media)))
    }

    @Test
    fun chosenSizeAndPhotoGoToTheCropAndTheCardSheetPrints() {
        val app = CP2TestPrinter.startApp()
        val photo = File(app.filesDir, "me.jpg").absolutePath
        FileUtil.cpAssertToLocalPath(app, "test_640x1024.jpg", photo)

        ARouter.getInstance().build("/cp2/CP2IdCardActivity").navigation()
        // Built from the intent the route actually started, so the screen receives whatever extras
        // the route put in it.
        val idCard = Robolectric.buildActivity(CP2IdCardActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The condition never holds, so the call only lets the full wait pass before the photo is
        // picked.
        CP2TestPrinter.waitFor(300) { false }
        nextWithPhoto(idCard, photo)

        val resize = Launch.started(CP2ResizeCardActivity::class.java)
        assertEquals(photo, resize.getStringExtra("filePath"))
        // The size the ID screen sends along with the photo. Both the crop frame's ratio and the
        // cropped file's ratio are checked against it.
        val size = resize.getSerializableExtra("selectsize") as SelectSize
        val crop = Robolectric.buildActivity(CP2ResizeCardActivity::class.java, resize).setup().get()
        // The crop frame is width over height, the inverse of the ratio checked on the cropped
        // file below. For example, a 25 by 35 size gives about 0.714 here and 1.4 there.
        assertEquals(size.width / size.height, crop.aspectRatio, 0.001f)
        // the crop keeps the loaded picture's pixels (its whole width here) at the card's ratio
        assertTrue(CP2TestPrinter.waitFor { crop.mGestureCropImageView.viewBitmap != null })
        val loaded = crop.mGestureCropImageView.viewBitmap!!.width
        // Confirming writes the crop and starts the preview screen, whose filePath extra names the
        // cropped file.
        crop.binding.confirmButton.performClick()
        val sheet = Launch.started(CP2CardPreviewActivity::class.java)
        val cropped = BitmapFactory.decodeFile(sheet.getStringExtra("filePath"))
        assertEquals(loaded, cropped.width)
        assertEquals(size.height / size.width, cropped.height / cropped.width.toFloat(), 0.01f)

        // the cropped photo laid out on the card sheet, printed on the connected printer
        CP2TestPrinter.connect(CP2TestPrinter.bindService())
        // Opened only after the printer is connected, so the print tap runs with a live link.
        val preview = Robolectric.buildActivity(CP2CardPreviewActivity::class.java, sheet).setup().get()
        CP2TestPrinter.waitFor(300) { false }
        preview.findViewById<android.view.View>(R.id.modulecp2_tabbar_btn_print).performClick()
        val print = Launch.started(CP2PrintActivity::class.java)
        // Only a file that exists on disk and is not empty passes.
        assertTrue(File(print.getStringExtra("filePath")!!).length() > 0)
    }

    @Test
    fun aSizeChosenBeforeTheScreenIsRecreatedIsTheOneCropped() {
        val app = CP2TestPrinter.startApp()
        val photo = File(app.filesDir, "me.jpg").absolutePath
        FileUtil.cpAssertToLocalPath(app, "test_640x1024.jpg", photo)
        ARouter.getInstance().build("/cp2/CP2IdCardActivity").navigation()
        val screen = Robolectric.buildActivity(CP2IdCardActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The size list lives in the ID screen's first fragment.
        val sizes = (screen.get().supportFragmentManager.fragments[0] as TabContentFragment).recyclerView
        sizes.measure(0, 0)
        // Measuring and laying out the list creates its child views. Without them,
        // findViewHolderForAdapterPosition would return null and the !! would throw.
        sizes.layout(0, 0, 1080, 400)
        // Tapping position 1 chooses the size the crop is later expected to receive.
        sizes.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // a rotation, say: the chosen size (one inch) is the one the crop gets
        nextWithPhoto(screen.recreate().get(), photo)
        assertEquals("25*35mm", (Launch.started(CP2ResizeCardActivity::class.java).getSerializableExtra("selectsize") as SelectSize).size)
    }
}
