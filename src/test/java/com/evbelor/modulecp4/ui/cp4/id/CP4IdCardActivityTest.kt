package com.evbelor.modulecp4.ui.cp4.id

import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.evbelor.modulecp4.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 28, ID photo sheet: a chosen size adds a row of its cards to the paper; next waits until every card has a photo. */
@RunWith(RobolectricTestRunner::class)
class CP4IdCardActivityTest {
    @Test
    fun chosenSizeAddsARowOfCards() {
        val activity = Robolectric.buildActivity(CP4IdCardActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sizes = activity.supportFragmentManager.fragments.filterIsInstance<NormalCardFragment>().first()
            .binding.root.findViewById<RecyclerView>(R.id.rv_printer)
        sizes.measure(0, 0)
        sizes.layout(0, 0, 1000, 200)
        // the second common size, 1 inch (25 x 35 mm): (108.47 - 6) / 28 gives three cards a row
        sizes.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(1, activity.binding.layoutPaper.childCount)
        val row = (activity.binding.layoutPaper.getChildAt(0) as RelativeLayout).getChildAt(0) as LinearLayout
        val cards = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<ImageView>()
        assertEquals(3, cards.size)
        // PictureSelector's ToastUtils drops a toast within 1.5 s of the last one (static, shared across tests)
        com.luck.picture.lib.tools.ToastUtils::class.java.getDeclaredField("lastToastTime").apply { isAccessible = true }.setLong(null, 0L)
        activity.findViewById<android.view.View>(R.id.modulecp4_tabbar_btn_next).performClick()
        assertEquals(activity.getString(R.string.modulecp4_please_select_pic), ShadowToast.getTextOfLatestToast())
    }
}
