package com.evbelor.modulecp4.ui.cp4

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.evbelor.lib_colorprt.ui.edit.ColorPrtCutActivity
import com.evbelor.lib_colorprt.ui.scan.ScanAuthCodeActivity
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.ui.puzzle.entity.PrintLocalMedia
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.ui.cp4.connect.ConnectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Launch

/** The CP4000 preview's rules: copies from 1 to 9, a cropped picture replaces the current one, the model switch, the ribbon code. */
@RunWith(RobolectricTestRunner::class)
class CP4ImagePreviewActivityTest {
    // utilcode keeps its preferences object across the tests of one process: the next tests find CP4000 and no code
    @After
    fun restore() {
        // The test switches the model to CP4000L, so CP4000 is saved back.
        ColorPrintUtil.saveType(ColorPrintUtil.CP4000)
        SPUtils.getInstance().remove("instruction")
    }

    @Test
    fun copiesCropRibbonCodeAndModelSwitch() {
        Launch.routeThroughThisApp()
        ColorPrintUtil.saveType(ColorPrintUtil.CP4000)
        // a and b are shown, and c is only the picture that the crop returns.
        val (a, b, c) = listOf("a.jpg", "b.jpg", "c.jpg").map { CP4Screens.photo(it) }
        val medias = arrayListOf(PrintLocalMedia(a), PrintLocalMedia(b))
        val activity = Launch.open(Intent(RuntimeEnvironment.getApplication(), CP4ImagePreviewActivity::class.java)
            .putParcelableArrayListExtra("printLocalMedias", medias)) as CP4ImagePreviewActivity
        // Two pictures were passed in, so the total reads 2.
        assertEquals("2", activity.findViewById<TextView>(R.id.tvTotalCount).text.toString())
        val copies = activity.findViewById<EditText>(R.id.etCopyCount)
        copies.setText("3")
        // a second digit is refused: the field and the count keep the last single digit
        copies.setText("25")
        assertEquals("3", copies.text.toString())

        activity.findViewById<View>(R.id.layout_cut).performClick()
        val crop = CP4Screens.nextScreen(ColorPrtCutActivity::class.java)
        // The crop screen opens on the current picture, which is the first one.
        assertEquals(a, crop.getStringExtra("filePath"))
        // The crop result c replaces a in place.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra("filePath", c))

        // the ribbon-code popup opens the code scan; the code's print setting ("b": 4) is kept for the printer
        activity.scanCodePopupWindow.contentView.findViewById<View>(com.evbelor.lib_colorprt.R.id.btn_scan_code).performClick()
        val scan = CP4Screens.nextScreen(ScanAuthCodeActivity::class.java)
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("code", "0123456789abcdefb"))
        // The scanned code leaves 4 under the "instruction" preference.
        assertEquals(4, SPUtils.getInstance().getInt("instruction"))

        // the model switch saves the other model and names it
        activity.findViewById<View>(R.id.floatWindow).performClick()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_switch)
        // The switch dialog's rows bind later than the click, so row 1 is waited for.
        CP4Screens.idleUntil { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(ColorPrintUtil.CP4000L, ColorPrintUtil.type)
        assertEquals(ColorPrintUtil.CP4000L, activity.findViewById<TextView>(R.id.tv_model).text.toString())

        activity.findViewById<View>(R.id.iv_cut).performClick()
        val connect = CP4Screens.nextScreen(ConnectActivity::class.java)
        // The 3 copies apply only to the cropped picture and b keeps 1: [c, c, c, b].
        assertEquals(listOf(c, c, c, b), connect.getSerializableExtra("imgList"))
    }
}
