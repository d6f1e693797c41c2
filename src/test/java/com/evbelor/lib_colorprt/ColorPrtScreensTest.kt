package com.evbelor.lib_colorprt

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.evbelor.lib_colorprt.ui.edit.ColorPrtCutActivity
import com.evbelor.lib_colorprt.ui.lomo.ColorPrtLOMOActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.evbelor.lib_colorprt.ui.scan.ScanAuthCodeActivity
import com.evbelor.lib_colorprt.ui.setting.ColorPrtOnlineServiceActivity
import com.evbelor.lib_colorprt.ui.setting.ColorPrtSettingActivity
import com.evbelor.lib_colorprt.ui.ar.ColorPrtARHistoryActivity
import com.evbelor.lib_colorprt.ui.web.WebActivity
import com.evbelor.lib_colorprt.data.model.UserInfo
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.LanguageJsInterface
import com.evbelor.lib_colorprt.widget.ar.ARTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ColorPrtScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun RecyclerView.clickRow(position: Int) {
        ColorPrtTestSupport.await { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun settingsListTheirRowsAndClearTheCache() {
        // Settings are reached signed in (a guest login stores a user too)
        UserInfo().apply { userid = "u1"; username = "Ann"; islogin = 1; logintime = 1L }.save()
        val cached = File(app.externalCacheDir, "page.tmp").apply { writeText("x") }
        val activity = Robolectric.buildActivity(ColorPrtSettingActivity::class.java).setup().get()
        val list = activity.binding.recyclerview
        assertEquals(8, list.adapter!!.itemCount)
        list.clickRow(2)
        assertTrue(ColorPrtTestSupport.await { !cached.exists() })
    }

    @Test
    fun onlineServiceFollowsTheBannerPage() {
        ColorPrintUtil.saveType(ColorPrintUtil.CP2000)
        val activity = Robolectric.buildActivity(ColorPrtOnlineServiceActivity::class.java).setup().get()
        activity.binding.bannerPrinter.setCurrentItem(0)
        ColorPrtTestSupport.await { ColorPrintUtil.type == ColorPrintUtil.CP4000L }
        assertEquals(ColorPrintUtil.CP4000L, ColorPrintUtil.type)
        assertEquals(View.VISIBLE, activity.binding.layoutConfigNet.visibility)
    }

    @Test
    fun webPageLoadsTheUrlWithTheLanguageBridge() {
        val intent = Intent(app, WebActivity::class.java)
            .putExtra("Url", "http://127.0.0.1/guide.html").putExtra("title", "Guide")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val web = (activity.binding.webContainer.getChildAt(0) as? WebView)
            ?: findWebView(activity.binding.webContainer)
        assertEquals("http://127.0.0.1/guide.html", shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).getJavascriptInterface("Language") is LanguageJsInterface)
    }

    private fun findWebView(view: View): WebView {
        if (view is WebView) return view
        val group = view as android.view.ViewGroup
        for (i in 0 until group.childCount) {
            try {
                return findWebView(group.getChildAt(i))
            } catch (e: IllegalStateException) {
            }
        }
        throw IllegalStateException("no WebView")
    }

    @Test
    fun cropReturnsTheCroppedFile() {
        val source = File(app.getExternalFilesDir(null), "source.jpg").absolutePath
        ImageUtils.save(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) },
            source, Bitmap.CompressFormat.JPEG)
        val intent = Intent(app, ColorPrtCutActivity::class.java).putExtra("filePath", source)
        val controller = Robolectric.buildActivity(ColorPrtCutActivity::class.java, intent).setup()
        val activity = controller.get()
        ColorPrtTestSupport.await { activity.binding.cropImageView.croppedImage != null }
        activity.binding.topbar.findViewById<View>(R.id.colorprt_tabbar_btn_next).performClick()
        ColorPrtTestSupport.await { activity.isFinishing }
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(File(result.getStringExtra("filePath")!!).length() > 0)
    }

    @Test
    fun arHistoryListsAndDeletesTheStoredTargets() {
        ARTarget().apply { imagePath = "/ar/ar_1.jpg"; videoPath = "/ar/clip_1.mp4" }.save()
        ARTarget().apply { imagePath = "/ar/ar_2.jpg"; videoPath = "/ar/clip_2.mp4" }.save()
        val activity = Robolectric.buildActivity(ColorPrtARHistoryActivity::class.java).setup().get()
        val list = activity.binding.recyclerview
        assertEquals(2, list.adapter!!.itemCount)
        activity.binding.topbar.findViewById<View>(R.id.colorprt_tabbar_btn_next).performClick()
        list.clickRow(0)
        activity.binding.topbar.findViewById<View>(R.id.colorprt_tabbar_btn_print).performClick()
        assertEquals(1, list.adapter!!.itemCount)
        ColorPrtTestSupport.await { LitePal.findAll(ARTarget::class.java).size == 1 }
        assertEquals("/ar/ar_2.jpg", LitePal.findAll(ARTarget::class.java).single().imagePath)
    }

    @Test
    fun eachLomoFrameOpensThePicturePicker() {
        ColorPrintUtil.saveType(ColorPrintUtil.CP4000)
        val activity = Robolectric.buildActivity(ColorPrtLOMOActivity::class.java).setup().get()
        activity.binding.layoutUnequidistance.performClick()
        assertEquals(PictureSelectorActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun scanningARibbonCodeReturnsIt() {
        SPUtils.getInstance().put("showScanSecurityDialog", false)
        val activity = Robolectric.buildActivity(ScanAuthCodeActivity::class.java).setup().get()
        activity.onScanQRCodeSuccess("0123456789abcdefb")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("0123456789abcdefb", shadowOf(activity).resultIntent.getStringExtra("code"))
    }
}
