/*
 * Drives several colorprt screens end to end under Robolectric, reaching each one as the app does:
 * an ARouter route is built and navigated, the intent is taken from the application's
 * started-activity queue, and Launch.open brings the activity up. routeThroughThisApp runs before
 * every test, ahead of any navigation. The helpers keep that order: route opens a screen,
 * assertStarted pops the next queued intent and compares it with the class the route resolves to,
 * and confirm presses the right-hand button of the newest dialog.
 */
package com.evbelor.lib_colorprt

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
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
import android.widget.TextView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.evbelor.lib_colorprt.ColorPrtTestSupport.clickRow
import org.junit.Before
import org.robolectric.shadows.ShadowDialog
import start.Launch
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ColorPrtScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun routeThroughThisApp() = Launch.routeThroughThisApp()

    /**
     * Takes the oldest queued intent, so it assumes nothing else was started since the last pop.
     */
    private fun route(path: String): Activity {
        ARouter.getInstance().build(path).navigation()
        return Launch.open(shadowOf(app).nextStartedActivity)
    }

    /** The screen class that a route names. */
    private fun screenOf(path: String) = ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination.name

    /**
     * Pops the oldest queued intent, so calls must follow the order in which the screen started
     * activities. screenOf resolves the route through LogisticsCenter.completion, which fills in
     * the destination without navigating, so the expected class follows the route table.
     */
    private fun assertStarted(path: String): Intent =
        shadowOf(app).nextStartedActivity.also { assertEquals(screenOf(path), it.component!!.className) }

    /**
     * Only the latest dialog is searched, so call this right after the action that shows the
     * dialog.
     */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.printTvRight).performClick()

    @Test
    fun settingsRowsDoWhatTheySay() {
        // Settings are reached signed in (a guest login stores a user too)
        UserInfo().apply { userid = "u1"; username = "Ann"; islogin = 1; logintime = 1L }.save()
        // A file in the external cache lets the clear-cache row be checked by the file
        // disappearing.
        val cached = File(app.externalCacheDir, "page.tmp").apply { writeText("x") }
        val activity = route("/colorprt/Setting") as ColorPrtSettingActivity
        val list = activity.binding.recyclerview
        // Eight rows, which the clicks below walk in order: user name, AR history, cache, version,
        // statement, privacy, online service and logout.
        assertEquals(8, list.adapter!!.itemCount)
        // Yields the text "null" while the row has no view holder yet, so the awaits below keep
        // polling until the row is bound.
        fun content(row: Int) = list.findViewHolderForAdapterPosition(row)?.itemView
            ?.findViewById<TextView>(R.id.tv_setting_content)?.text.toString()
        assertTrue(ColorPrtTestSupport.await { content(0) == "Ann" })
        // Row 3 may be off screen at first; scrolling lets it be bound before its text is read.
        list.scrollToPosition(3)
        assertTrue(ColorPrtTestSupport.await { content(3) == AppUtils.getAppVersionName() })

        list.clickRow(1)
        assertStarted("/colorprt/ColorPrtARHistoryActivity")
        list.clickRow(2)
        // Clearing is awaited rather than checked at once, so the file may vanish after the click
        // returns.
        assertTrue(ColorPrtTestSupport.await { !cached.exists() })
        list.clickRow(3)
        // The version row asks first; confirming opens the store page for this package.
        confirm()
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
        // the pages of a locale outside China
        list.clickRow(4)
        assertEquals("https://app.printer.example/app/statement_intl.html", assertStarted("/colorprt/WebActivity").getStringExtra("Url"))
        list.clickRow(5)
        assertEquals("https://app.printer.example/app/privacy_agreement_intl.html", assertStarted("/colorprt/WebActivity").getStringExtra("Url"))
        list.clickRow(6)
        assertStarted("/colorprt/onlineService")
        // row 7, logout: HomeTest, from the home screen
    }

    @Test
    fun onlineServiceFollowsTheBannerModel() {
        // The model is saved before the screen opens. Each banner page then rewrites the saved
        // type (page 4 gives CP2000, page 2 MT53, page 0 CP4000L), and the connect row follows
        // that type to its model's config screen.
        ColorPrintUtil.saveType(ColorPrintUtil.CP2000)
        val activity = route("/colorprt/onlineService") as ColorPrtOnlineServiceActivity
        val banner = activity.binding.bannerPrinter
        banner.setCurrentItem(4)
        assertTrue(ColorPrtTestSupport.await { ColorPrintUtil.type == ColorPrintUtil.CP2000 })
        activity.binding.layoutConnectAndUpdate.performClick()
        assertStarted("/cp2/CP2ConnectConfigActivity")

        banner.setCurrentItem(2)
        assertTrue(ColorPrtTestSupport.await { ColorPrintUtil.type == ColorPrintUtil.MT53 })
        activity.binding.layoutConnectAndUpdate.performClick()
        assertStarted("/mt53/MT53ConnectConfigActivity")

        banner.setCurrentItem(0)
        assertTrue(ColorPrtTestSupport.await { ColorPrintUtil.type == ColorPrintUtil.CP4000L })
        // The network-config row must be visible for CP4000L.
        assertEquals(View.VISIBLE, activity.binding.layoutConfigNet.visibility)
        activity.binding.layoutConnectAndUpdate.performClick()
        assertStarted("/cp4/CP4ConnectConfigActivity")
        banner.getItemView<View>(0).findViewById<View>(R.id.layout_to_guide).performClick()
        assertEquals("https://printer-help.example/help_intl/android/cp4000l",
            assertStarted("/colorprt/WebActivity").getStringExtra("Url"))
        // network config: permissions granted, but the phone is not on Wi-Fi
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH", "android.permission.ACCESS_WIFI_STATE",
            "android.permission.ACCESS_COARSE_LOCATION")
        // The permissions are granted first, so the click gets past the permission step to the
        // Wi-Fi check.
        activity.binding.layoutConfigNet.performClick()
        // Runs posted main-thread work, so any dialog exists before it is checked.
        Launch.idle()
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        activity.binding.layoutOnline.performClick()
        assertStarted("/colorprt/WebActivity")
        activity.binding.layoutFeedback.performClick()
        assertStarted("/User/FeedbackView")
    }

    @Test
    fun webPageLoadsTheUrlWithTheLanguageBridge() {
        ARouter.getInstance().build("/colorprt/WebActivity")
            .withString("Url", "http://127.0.0.1/guide.html").withString("title", "Guide").navigation()
        val activity = Launch.open(shadowOf(app).nextStartedActivity) as WebActivity
        val web = findWebView(activity.binding.webContainer)
        assertEquals("http://127.0.0.1/guide.html", shadowOf(web).lastLoadedUrl)
        // The page gets an object registered under the name Language, and with the test locale it
        // answers en.
        assertEquals("en", (shadowOf(web).getJavascriptInterface("Language") as LanguageJsInterface).callLanguage())
    }

    /**
     * Depth-first search. Each branch without a WebView throws IllegalStateException, which the
     * loop catches before it tries the next child, so the first WebView in child order is
     * returned.
     */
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
    fun arHistoryListsAndDeletesTheStoredTargets() {
        // Two targets are stored before the screen opens, so the list starts with two rows.
        ARTarget().apply { imagePath = "/ar/ar_1.jpg"; videoPath = "/ar/clip_1.mp4" }.save()
        ARTarget().apply { imagePath = "/ar/ar_2.jpg"; videoPath = "/ar/clip_2.mp4" }.save()
        val activity = route("/colorprt/ColorPrtARHistoryActivity") as ColorPrtARHistoryActivity
        val list = activity.binding.recyclerview
        assertEquals(2, list.adapter!!.itemCount)
        // Pressing next, tapping row 0 and pressing print removes the first target. The list drops
        // it at once, while the database count is polled below.
        activity.binding.topbar.findViewById<View>(R.id.colorprt_tabbar_btn_next).performClick()
        list.clickRow(0)
        activity.binding.topbar.findViewById<View>(R.id.colorprt_tabbar_btn_print).performClick()
        assertEquals(1, list.adapter!!.itemCount)
        ColorPrtTestSupport.await { LitePal.findAll(ARTarget::class.java).size == 1 }
        // The target left in the database is the second one, so the tapped row held the first.
        assertEquals("/ar/ar_2.jpg", LitePal.findAll(ARTarget::class.java).single().imagePath)
    }

    @Test
    fun scanningARibbonCodeReturnsIt() {
        // The flag is written before routing so the screen reads it when it opens.
        SPUtils.getInstance().put("showScanSecurityDialog", false)
        val activity = route("/colorprt/ScanAuthCodeActivity") as ScanAuthCodeActivity
        // The scan callback is called directly. The screen finishes with RESULT_OK and returns the
        // code unchanged in the code extra.
        activity.onScanQRCodeSuccess("0123456789abcdefb")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("0123456789abcdefb", shadowOf(activity).resultIntent.getStringExtra("code"))
    }
}
