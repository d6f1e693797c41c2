/*
 * Starts the app and checks that the two printer test pages were written to the files directory.
 * It then routes to the CP2000 home through ARouter and checks that the list shows its four rows
 * in order. Finally it presses back once and checks that an exit warning toast appears while the
 * activity stays open.
 */
package com.evbelor.modulecp2

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.evbelor.modulecp2.ui.CP2MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.alibaba.android.arouter.launcher.ARouter
import files.PrinterFileNames
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CP2MainActivityTest {
    @Test
    fun homeOffersTheFourJobsAndAsksAgainBeforeExit() {
        val app = CP2TestPrinter.startApp()
        // CP2Like ran at start: the test pages are in the files directory
        assertTrue(File(app.filesDir, PrinterFileNames.FIRST_FILE).length() > 0)
        assertTrue(File(app.filesDir, PrinterFileNames.SECOND_FILE).length() > 0)

        ARouter.getInstance().build("/cp2/CP2MainActivity").navigation()
        // ARouter's navigation only records a start on the shadow application; that recorded
        // intent is taken and built into a running activity.
        val activity = Robolectric.buildActivity(CP2MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = activity.binding.recyclerView
        // The list is measured and laid out so its rows exist as child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        // Reads each row's name label, in child order.
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals(listOf(R.string.modulecp2_pictures, R.string.modulecp2_lomo, R.string.modulecp2_videos, R.string.modulecp2_idcards)
            .map { activity.getString(it) }, names)

        // PictureSelector's toasts keep 1.5 s apart
        Thread.sleep(1600)
        // A single back press only shows the warning toast; finishing needs a second press.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(activity.getString(R.string.modulecp2_press_again_and_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
