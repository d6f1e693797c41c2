package com.evbelor.modulecp4.ui.cp4

import android.content.Intent
import android.os.Looper
import com.evbelor.lib_colorprt.ui.puzzle.entity.PrintLocalMedia
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.ui.cp4.connect.ConnectActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 24: copies of each picture, and confirm opens the connect screen with one path per copy. */
@RunWith(RobolectricTestRunner::class)
class CP4ImagePreviewActivityTest {
    private fun open(vararg paths: String): CP4ImagePreviewActivity {
        val app = CP4Screens.startApp("/cp4/ConnectActivity" to ConnectActivity::class.java)
        val medias = ArrayList(paths.map { PrintLocalMedia(it) })
        val intent = Intent(app, CP4ImagePreviewActivity::class.java).putParcelableArrayListExtra("printLocalMedias", medias)
        val activity = Robolectric.buildActivity(CP4ImagePreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun confirmedPaths(activity: CP4ImagePreviewActivity): List<String> {
        activity.findViewById<android.view.View>(R.id.iv_cut).performClick()
        val next = CP4Screens.nextScreen()
        assertEquals(ConnectActivity::class.java.name, next.component!!.className)
        @Suppress("UNCHECKED_CAST")
        return next.getSerializableExtra("imgList") as ArrayList<String>
    }

    @Test
    fun confirmSendsOnePathPerCopy() {
        val a = CP4Screens.photo("a.jpg")
        val b = CP4Screens.photo("b.jpg")
        val activity = open(a, b)
        assertEquals("2", activity.findViewById<android.widget.TextView>(R.id.tvTotalCount).text.toString())
        activity.findViewById<android.widget.EditText>(R.id.etCopyCount).setText("3")
        assertEquals(listOf(a, a, a, b), confirmedPaths(activity))
    }

    @Test
    fun copiesStayBetweenOneAndNine() {
        val a = CP4Screens.photo("a.jpg")
        val activity = open(a)
        val copies = activity.findViewById<android.widget.EditText>(R.id.etCopyCount)
        copies.setText("2")
        // a second digit is refused: the field and the count keep the last single digit
        copies.setText("25")
        assertEquals("2", copies.text.toString())
        assertEquals(listOf(a, a), confirmedPaths(activity))
    }
}
