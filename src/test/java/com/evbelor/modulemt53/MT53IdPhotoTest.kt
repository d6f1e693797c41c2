/*
 * Covers the MT53 ID photo flow under Robolectric, with Mt53Rig started in each test and stopped
 * afterwards. A size is chosen on the ID screen and a photo copied from the test assets comes back
 * through the picker. The crop, preview, connect and print screens are then each opened from the
 * intent the previous screen started. The first test follows the image through every hop: the
 * cropped file's width and ratio, the saved sheet being taller than wide, the print screen's path
 * matching the saved one, and the one image frame the printer peer receives.
 */
package com.evbelor.modulemt53

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.utils.FileUtil
import com.evbelor.modulemt53.ui.connect.MT53ConnectActivity
import com.evbelor.modulemt53.data.model.SelectSize
import com.evbelor.modulemt53.ui.id.MT53CardPreviewActivity
import com.evbelor.modulemt53.ui.id.MT53IdCardActivity
import com.evbelor.modulemt53.ui.id.MT53ResizeCardActivity
import com.evbelor.modulemt53.ui.id.TabContentFragment
import com.evbelor.modulemt53.ui.print.MT53PrintActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertArrayEquals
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

/** ID photo: a size, a photo and its crop laid out on the sheet, saved upright and printed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowInsecureBluetoothDevice::class, ShadowRacyBroadcastReceiver::class])
class MT53IdPhotoTest {
    @After
    fun tearDown() = Mt53Rig.stop()

    /** "Next" on the ID screen opens the picker, which hands back the photo. */
    private fun nextWithPhoto(idCard: Activity, photo: String) {
        Launch.pickerReady()
        idCard.findViewById<View>(R.id.modulemt53_tabbar_btn_next).performClick()
        // The picker is started for a result, and the test answers that exact request with
        // RESULT_OK and the copied photo.
        val picker = shadowOf(idCard).nextStartedActivityForResult
        shadowOf(idCard).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
            PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(LocalMedia().apply { path = photo; androidQToPath = photo })))
    }

    @Test
    fun theCroppedPhotosSheetGoesToThePrinter() {
        Mt53Rig.start()
        val app = Mt53Rig.app
        // Saved before the flow starts so the connect screen later has a printer to reconnect.
        PRTPrinter().apply { name = "MT53-0001"; addr = "00:11:22:33:44:55"; type = 3; lasttime = "1" }.save()
        val photo = File(app.filesDir, "me.jpg").absolutePath
        FileUtil.cpAssertToLocalPath(app, "test_640x1024.jpg", photo)

        // the first size (small inch, 22 x 32 mm) and the picked photo
        ARouter.getInstance().build("/mt53/MT53IdCardActivity").navigation()
        // Launch.open builds the ID screen from the intent the route started.
        nextWithPhoto(Launch.open(shadowOf(app).nextStartedActivity), photo)

        // the crop keeps the loaded (padded) picture's pixels, its whole width here, at the card's ratio
        val crop = Launch.open(Launch.started(MT53ResizeCardActivity::class.java)) as MT53ResizeCardActivity
        assertTrue(Mt53Rig.waitFor { crop.mGestureCropImageView.viewBitmap != null })
        // The cropped output must keep exactly this width.
        val loaded = crop.mGestureCropImageView.viewBitmap!!.width
        crop.binding.btnOk.performClick()
        val sheet = Launch.started(MT53CardPreviewActivity::class.java)
        val cropped = BitmapFactory.decodeFile(sheet.getStringExtra("filePath"))
        assertEquals(loaded, cropped.width)
        // For the 22 by 32 mm size, 32 / 22 is about 1.455, and the cropped file's height over
        // width must match it within 0.01.
        assertEquals(32f / 22f, cropped.height / cropped.width.toFloat(), 0.01f)

        val preview = Launch.open(sheet) as MT53CardPreviewActivity
        preview.findViewById<View>(R.id.modulemt53_tabbar_btn_print).performClick()
        // By the time the print tap returns, the sheet is saved, so savedPath can be decoded to
        // check its orientation.
        val saved = BitmapFactory.decodeFile(preview.savedPath)
        assertTrue(saved.height > saved.width)

        // the connect hop reconnects the saved printer; standby offers the print
        Launch.open(Launch.started(MT53ConnectActivity::class.java))
        // The !! fails the test if no peer attached once the connect screen opened. printPhases is
        // set before the print screen is started.
        val peer = Mt53Rig.attachPeerWhenOpened()!!.also { it.printPhases = byteArrayOf(2, 7) }
        val print = Launch.open(Launch.started(MT53PrintActivity::class.java)) as MT53PrintActivity
        assertEquals(preview.savedPath, print.filePath)
        // Printing is offered through the standby dialog, so the test waits for it before tapping
        // its positive button.
        assertTrue(Mt53Rig.waitFor { print.readyDialog?.isShowing == true })
        print.readyDialog!!.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(Mt53Rig.waitFor { print.isFinishing })
        // single() demands exactly one frame with flag 0, so a missing or duplicated image frame
        // fails here.
        val frame = peer.framesWithFlag(0).single()
        assertArrayEquals("JPG".toByteArray(), frame.tag)
        // Decoding the payload shows the picture that actually reached the printer, whose size is
        // then checked.
        val printed = BitmapFactory.decodeByteArray(frame.payload, 0, frame.payload.size)
        assertEquals(listOf(640, 960), listOf(printed.width, printed.height))
    }

    @Test
    fun aSizeChosenBeforeTheScreenIsRecreatedIsTheOneCropped() {
        Mt53Rig.start()
        val app = Mt53Rig.app
        val photo = File(app.filesDir, "me.jpg").absolutePath
        FileUtil.cpAssertToLocalPath(app, "test_640x1024.jpg", photo)
        ARouter.getInstance().build("/mt53/MT53IdCardActivity").navigation()
        val screen = Robolectric.buildActivity(MT53IdCardActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val sizes = (screen.get().supportFragmentManager.fragments[0] as TabContentFragment).recyclerView
        // Scrolling to position 1 before layout makes sure its row is among the children that get
        // laid out.
        sizes.scrollToPosition(1)
        sizes.measure(0, 0)
        sizes.layout(0, 0, 1080, 400)
        // Tapping position 1 picks the size the recreated screen must still hand to the crop.
        sizes.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // a rotation, say: the chosen size (one inch) is the one the crop gets
        nextWithPhoto(screen.recreate().get(), photo)
        // The size string is compared, not a position, so the check is tied to the entry that was
        // tapped.
        assertEquals("25*35mm", (Launch.started(MT53ResizeCardActivity::class.java).getSerializableExtra("selectsize") as SelectSize).size)
    }
}
