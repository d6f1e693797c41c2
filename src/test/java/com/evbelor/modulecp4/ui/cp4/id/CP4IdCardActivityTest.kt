/*
 * Walks CP4IdCardActivity from choosing a size to handing the sheet to the connect screen. The
 * test lays out the size list of the first NormalCardFragment and taps a size, then checks that
 * exactly one row with three card images is added to the paper. It presses next without a photo,
 * which only gives a toast. Then it answers the gallery and resize screens by hand with
 * receiveResult, and checks that next now starts ConnectActivity with a single image file that is
 * not empty.
 */
package com.evbelor.modulecp4.ui.cp4.id

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.ui.cp4.CP4Screens
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.Launch
import java.io.File

/** ID photo sheet: a chosen size adds a row of its cards; its photo is framed, and the sheet goes to connect. */
@RunWith(RobolectricTestRunner::class)
class CP4IdCardActivityTest {
    @Test
    fun sheetOfOneSizeGoesToConnect() {
        val app = RuntimeEnvironment.getApplication()
        Launch.routeThroughThisApp()
        ARouter.getInstance().build("/cp4/CP4IdCardActivity").navigation()
        val intent = shadowOf(app).nextStartedActivity
        // visible() attaches the window, so the fragment views exist before they are looked up.
        val activity = Robolectric.buildActivity(CP4IdCardActivity::class.java, intent).setup().visible().get()
        Launch.idle()
        val sizes = activity.supportFragmentManager.fragments.filterIsInstance<NormalCardFragment>().first()
            .binding.root.findViewById<RecyclerView>(R.id.rv_printer)
        // Without measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        sizes.measure(0, 0)
        sizes.layout(0, 0, 1000, 200)
        // the second common size, 1 inch (25 x 35 mm): (108.47 - 6) / 28 gives three cards a row
        sizes.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // One chosen size gives one RelativeLayout on the paper, with the cards' LinearLayout as
        // its first child.
        assertEquals(1, activity.binding.layoutPaper.childCount)
        val row = (activity.binding.layoutPaper.getChildAt(0) as RelativeLayout).getChildAt(0) as LinearLayout
        val cards = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<ImageView>()
        assertEquals(3, cards.size)
        Launch.toastsReady()
        activity.findViewById<android.view.View>(R.id.modulecp4_tabbar_btn_next).performClick()
        // With no photo, next shows this toast and starts nothing, so the later
        // nextStartedActivity still finds the connect start as the next one.
        assertEquals(activity.getString(R.string.modulecp4_please_select_pic), ShadowToast.getTextOfLatestToast())

        // the row's photo: picked in the gallery, then framed on the resize screen
        row.performClick()
        val gallery = shadowOf(activity).nextStartedActivityForResult
        val photo = CP4Screens.photo("face.jpg")
        // Both path fields are set to the same file, so the screen gets the photo whichever of the
        // two it reads.
        val picked = LocalMedia().apply { path = photo; androidQToPath = photo }
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(picked)))
        val resize = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CP4ResizeCardActivity::class.java.name, resize.intent.component!!.className)
        assertEquals(photo, resize.intent.getStringExtra("filePath"))
        // The resize screen's answer returns the same file, so the row is framed with the picked
        // photo.
        shadowOf(activity).receiveResult(resize.intent, Activity.RESULT_OK, Intent().putExtra("filePath", photo))
        Launch.idle()

        activity.findViewById<android.view.View>(R.id.modulecp4_tabbar_btn_next).performClick()
        val connect = shadowOf(app).nextStartedActivity
        assertEquals("com.evbelor.modulecp4.ui.cp4.connect.ConnectActivity", connect.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val sheet = connect.getSerializableExtra("imgList") as List<String>
        // The sheet is one file, and it has been written with some content.
        assertTrue(File(sheet.single()).length() > 0)
    }
}
