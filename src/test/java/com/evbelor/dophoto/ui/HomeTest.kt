package com.evbelor.dophoto.ui

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evbelor.dophoto.ui.main.AppMainActivity
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.prt.colorprt.global.release.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.Launch

/** Jobs 2 and 3: the printer choice and the home screen, whose entries lead to the chosen model's screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun routeThroughThisApp() = Launch.routeThroughThisApp()

    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    private fun home(type: String, filePath: String? = null): Activity {
        ColorPrintUtil.saveType(type)
        return Launch.open(Intent(app, AppMainActivity::class.java).putExtra("filePath", filePath))
    }

    @Test
    fun choosingAModelSavesItAndOpensTheHomeScreenWithTheSharedFile() {
        val select = Launch.open(Intent(app, SelectPrinterActivity::class.java).putExtra("filePath", "/sdcard/a.jpg"))
        select.findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        select.findViewById<View>(R.id.iv_add).performClick()
        assertEquals(ColorPrintUtil.CP2000, ColorPrintUtil.type)
        val next = started()!!
        assertEquals(AppMainActivity::class.java.name, next.component!!.className)
        assertEquals("/sdcard/a.jpg", next.getStringExtra("filePath"))
    }

    @Test
    fun homeOffersFourEntriesAndOpensTheModelsScreens() {
        val home = home(ColorPrintUtil.CP2000)
        val grid = home.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(4, grid.adapter!!.itemCount)
        while (started() != null) Unit
        grid.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("com.evbelor.modulecp2.ui.id.CP2IdCardActivity", started()!!.component!!.className)
        home.findViewById<View>(R.id.llConnect).performClick()
        val connect = started()!!
        assertEquals("com.evbelor.modulecp2.ui.connect.BluetoothSearchActivity", connect.component!!.className)
        assertTrue(connect.getBooleanExtra("select", false))
        home.findViewById<View>(R.id.image).performClick()
        assertEquals(SelectPrinterActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun aSharedFileGoesStraightToTheModelsPreview() {
        home(ColorPrintUtil.MT53, "/sdcard/shared.jpg")
        val preview = started()!!
        assertEquals("com.evbelor.modulemt53.ui.preview.MT53ImagePreviewActivity", preview.component!!.className)
        assertEquals("/sdcard/shared.jpg", preview.getSerializableExtra("filePath"))
    }

    @Test
    fun theLabelNamesTheBoundPrinterOfTheModelAndTheFirstBackOnlyWarns() {
        PRTPrinter("MT53-01", "00:11:22:33:44:55", 3).apply { lasttime = "1" }.save()
        val home = home(ColorPrintUtil.MT53)
        val label = home.findViewById<TextView>(R.id.tvConnect)
        val deadline = System.currentTimeMillis() + 5000
        while (!label.text.contains("MT53-01") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            Launch.idle()
        }
        assertEquals(app.getString(R.string.colorprt_binded) + " MT53-01", label.text.toString())
        home.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(app.getString(R.string.modulecp4_press_again_and_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
    }
}
