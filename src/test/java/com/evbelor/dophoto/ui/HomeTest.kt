/*
 * Drives the printer choice and the home screen under Robolectric, checking which intents each tap
 * starts and which extras they carry. Every test opens screens through Launch and reads what they
 * start with started(), which takes each intent off the application's started-activity queue as it
 * reads it. So home() empties the queue first, and each later read sees only what the last tap
 * started. The picker is never shown: opened() plays its confirm by calling the picture selector's
 * result listener, after which the target screen's intent is next in the queue. A stub server runs
 * for the whole class, its address passed on in a system property.
 */
package com.evbelor.dophoto.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.discovery.UpdateCache
import com.evbelor.dophoto.ui.main.AppMainActivity
import com.evbelor.lib_colorprt.ColorPrtTestSupport.clickRow
import com.evbelor.lib_colorprt.data.model.MessageEvent
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.data.model.UserInfo
import com.evbelor.lib_colorprt.ui.ar.ColorPrtARScanActivity
import com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity
import com.evbelor.lib_colorprt.ui.puzzle.entity.PrintLocalMedia
import com.evbelor.lib_colorprt.ui.setting.ColorPrtSettingActivity
import com.evbelor.lib_colorprt.ui.video.ColorPrtVideoCutActivity
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulecp2.ui.connect.BluetoothSearchActivity
import com.evbelor.modulecp2.ui.id.CP2IdCardActivity
import com.evbelor.modulecp2.ui.preview.CP2ImagePreviewActivity
import com.evbelor.modulecp4.ui.cp4.CP4ImagePreviewActivity
import com.evbelor.modulecp4.ui.cp4.connect.ConnectActivity
import com.evbelor.modulecp4.ui.cp4.cp4l.configwifi.CP4LConfigAndConnectActivity
import com.evbelor.modulecp4.ui.cp4.id.CP4IdCardActivity
import com.evbelor.modulemt53.ui.connect.MT53BluetoothSearchActivity
import com.evbelor.modulemt53.ui.id.MT53IdCardActivity
import com.evbelor.modulemt53.ui.preview.MT53ImagePreviewActivity
import com.evbelor.user.ui.loginmethod.LoginMethodActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.prt.colorprt.global.release.R
import com.squareup.picasso.PicassoProvider
import org.greenrobot.eventbus.EventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.Launch
import stubserver.StubServer
import java.io.File

/** The printer choice and the home screen, whose entries lead to the chosen model's screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Listed in the order of the printer choice's pages: page index i saves models[i], as the
     * first test checks; for example, page 2 saves CP2000.
     */
    private val models = listOf(ColorPrintUtil.CP4000L, ColorPrintUtil.CP4000, ColorPrintUtil.CP2000, ColorPrintUtil.MT53, ColorPrintUtil.ZP200)

    companion object {
        // before the Application, which points the upload zone at it
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Runs once before any test of the class, so the property is already set when
            // Robolectric creates the Application for the first test; the value published is the
            // server's own url().
            server = StubServer.start(0).also { System.setProperty("colorprt.server", it.url()) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // The ?. skips stop when start never assigned the server.
            server?.stop()
            // Cleared so that later test classes in the same process do not read the address of a
            // stopped server.
            System.clearProperty("colorprt.server")
        }
    }

    /**
     * Called before each test, because Robolectric gives each test a new Application.
     */
    @Before
    fun routeThroughThisApp() = Launch.routeThroughThisApp()

    /**
     * Returns the oldest started intent not yet read, or null when none is left; each call removes
     * what it returns.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Saves the model first, because the home screen is built for whatever type is saved when it
     * opens, then opens it with an optional shared file; the loop throws away every intent started
     * while opening, such as the preview a shared file leads to, so a caller's started() sees only
     * its own taps.
     */
    private fun home(type: String, filePath: String? = null): Activity {
        ColorPrintUtil.saveType(type)
        return Launch.open(Intent(app, AppMainActivity::class.java).putExtra("filePath", filePath)).also {
            // Unit is an empty body: each started() call in the condition already removes one
            // intent.
            while (started() != null) Unit
        }
    }

    /** The screen an entry opened, after the picker it opened (if any) gave back [picked] as it does on confirm. */
    private fun opened(entry: View, picked: LocalMedia? = null): Intent {
        Launch.pickerReady()
        entry.performClick()
        // With a pick, the first intent must be the picker, and the listener call stands in for
        // the user's confirm, which queues the entry's screen; without one, the first intent is
        // itself the result.
        if (picked != null) {
            assertEquals(PictureSelectorActivity::class.java.name, started()!!.component!!.className)
            PictureSelectionConfig.listener.onResult(mutableListOf(picked))
        }
        // The !! fails the test at once when the tap started nothing.
        return started()!!
    }

    /**
     * One byte is enough for the file to exist with content; it is written under the app's cache
     * directory.
     */
    private fun file(name: String) = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1)) }.path

    /**
     * Both paths point to the same file, so the screen finds it whichever of the two it reads.
     */
    private fun media(path: String) = LocalMedia().apply { this.path = path; androidQToPath = path }

    @Test
    fun choosingEachModelSavesItAndOpensTheHomeScreenWithTheSharedFile() {
        // For each page, the tap on iv_add must save that page's model and start the home screen
        // with the shared path passed on unchanged.
        models.forEachIndexed { page, model ->
            val select = Launch.open(Intent(app, SelectPrinterActivity::class.java).putExtra("filePath", "/sdcard/a.jpg"))
            select.findViewById<ViewPager>(R.id.viewpager).currentItem = page
            select.findViewById<View>(R.id.iv_add).performClick()
            assertEquals(model, ColorPrintUtil.type)
            val next = started()!!
            assertEquals(AppMainActivity::class.java.name, next.component!!.className)
            assertEquals("/sdcard/a.jpg", next.getStringExtra("filePath"))
        }
    }

    @Test
    fun eachModelsEntriesOpenItsScreensWithTheirExtras() {
        // Granted up front, so every tap below is made with storage, Bluetooth, Wi-Fi and location
        // access already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Picasso takes its context from its provider, which the host creates at the start
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val photo = file("photo.jpg")
        val video = file("clip.mp4")
        // model to its preview, ID photo and connect screens, and the puzzle size
        val cp4 = listOf(CP4ImagePreviewActivity::class.java, CP4IdCardActivity::class.java)
        val mt53 = listOf(MT53ImagePreviewActivity::class.java, MT53IdCardActivity::class.java, MT53BluetoothSearchActivity::class.java)
        // Values are read by index: 0 the preview, 1 the ID photo screen, 2 the connect screen, 3
        // and 4 the puzzle width and height; mixing classes and sizes makes each value a
        // List<Any>, hence the casts below. MT53 and ZP200 share their three screens but not their
        // puzzle size.
        val screens = mapOf(
            ColorPrintUtil.CP4000L to cp4 + CP4LConfigAndConnectActivity::class.java + listOf(1232, 1786),
            ColorPrintUtil.CP4000 to cp4 + ConnectActivity::class.java + listOf(1232, 1786),
            ColorPrintUtil.CP2000 to listOf(CP2ImagePreviewActivity::class.java, CP2IdCardActivity::class.java, BluetoothSearchActivity::class.java, 640, 1024),
            ColorPrintUtil.MT53 to mt53 + listOf(640, 960),
            ColorPrintUtil.ZP200 to mt53 + listOf(1232, 1786)
        )
        for ((model, expected) in screens) {
            val home = home(model)
            val grid = home.findViewById<RecyclerView>(R.id.recyclerview)
            // findViewHolderForAdapterPosition gives null for a row the grid has not laid out,
            // which the !! turns into a failure.
            fun entry(position: Int) = grid.findViewHolderForAdapterPosition(position)!!.itemView
            // Four entries, in order: photo, puzzle, video and ID photo.
            assertEquals(4, grid.adapter!!.itemCount)

            // photos: the picked image in the model's preview
            val preview = opened(entry(0), media(photo))
            // The model is passed as the assertion message, so a failure names the model it
            // happened for.
            assertEquals(model, (expected[0] as Class<*>).name, preview.component!!.className)
            // There is no else branch: a screen of any other type passes without a path check.
            when (val screen = Launch.open(preview)) {
                is CP4ImagePreviewActivity -> assertEquals(photo, screen.printLocalMedias.single().printPath)
                is CP2ImagePreviewActivity -> assertEquals(photo, screen.filePath)
                is MT53ImagePreviewActivity -> assertEquals(photo, screen.filePath)
            }
            val puzzle = opened(entry(1), media(photo))
            assertEquals(ColorPrtPuzzleActivity::class.java.name, puzzle.component!!.className)
            // The puzzle gets the picked photo as a parcelable list; single() also fails if the
            // list holds more than one item.
            assertEquals(photo, puzzle.getParcelableArrayListExtra<PrintLocalMedia>("filelist")!!.single().printPath)
            // subList(3, 5) takes the width and height, for example [1232, 1786] for CP4000L; a
            // missing extra reads as 0 and fails the check.
            assertEquals(model, expected.subList(3, 5), listOf(puzzle.getIntExtra("width", 0), puzzle.getIntExtra("height", 0)))
            // videos of 5 s to 10 min (the picker keeps milliseconds)
            val cut = opened(entry(2), media(video))
            assertEquals(listOf(5_000, 600_000), PictureSelectionConfig.getInstance().run { listOf(videoMinSecond, videoMaxSecond) })
            assertEquals(ColorPrtVideoCutActivity::class.java.name, cut.component!!.className)
            assertEquals(video, cut.getStringExtra("filePath"))
            // Entry 3 opens no picker, so its own intent is the first one read.
            assertEquals((expected[1] as Class<*>).name, opened(entry(3)).component!!.className)

            val connect = opened(home.findViewById(R.id.llConnect))
            assertEquals((expected[2] as Class<*>).name, connect.component!!.className)
            // Only CP4000 sends goBack and fromMain; the other models, CP4000L included, send
            // select instead.
            if (model == ColorPrintUtil.CP4000) {
                assertEquals(listOf(true, true), listOf(connect.getBooleanExtra("goBack", false), connect.getBooleanExtra("fromMain", false)))
            } else {
                assertEquals(true, connect.getBooleanExtra("select", false))
            }
            // Finished before the next model's home screen opens, so that live home screens do not
            // pile up across the loop.
            home.finish()
        }
        // the top bar's menu and scan buttons and the printer picture
        val home = home(ColorPrintUtil.CP2000)
        // Back opens the settings and next opens the AR scan; the printer picture leads back to
        // the printer choice.
        assertEquals(ColorPrtSettingActivity::class.java.name, opened(home.findViewById(R.id.modulecp4_tabbar_btn_back)).component!!.className)
        assertEquals(ColorPrtARScanActivity::class.java.name, opened(home.findViewById(R.id.modulecp4_tabbar_btn_next)).component!!.className)
        assertEquals(SelectPrinterActivity::class.java.name, opened(home.findViewById(R.id.image)).component!!.className)
    }

    @Test
    fun loggingOutInTheSettingsLeavesOnlyTheLoginScreen() {
        // A logged-in user, with islogin set to 1, is stored first, so the logout has a session to
        // end and getLoginUser() can only turn null through it.
        UserInfo().apply { userid = "u1"; username = "Ann"; islogin = 1; logintime = 1L }.save()
        val home = home(ColorPrintUtil.CP4000L)
        // Launch.open turns the intent that opened() returns into a running settings screen, which
        // the next steps tap.
        val settings = Launch.open(opened(home.findViewById(R.id.modulecp4_tabbar_btn_back))) as ColorPrtSettingActivity
        // Taps the eighth row; the dialog it raises is confirmed by its right button on the next
        // line.
        settings.binding.recyclerview.clickRow(7)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.printTvRight).performClick()
        // Lets work posted by the confirm run before the checks.
        Launch.idle()
        assertEquals(LoginMethodActivity::class.java.name, started()!!.component!!.className)
        assertNull(ColorPrintUtil.getLoginUser())
        // Both the settings screen and the home screen under it must be finishing, which leaves
        // the login screen as the only one.
        assertTrue(settings.isFinishing && home.isFinishing)
    }

    @Test
    fun aSharedFileGoesStraightToTheModelsPreview() {
        for (model in models) {
            ColorPrintUtil.saveType(model)
            // Nothing is drained here: the first intent started while the home screen opens is the
            // preview itself.
            Launch.open(Intent(app, AppMainActivity::class.java).putExtra("filePath", "/sdcard/shared.jpg"))
            val preview = started()!!
            // Model types starting with CP4000 take a parcelable list of PrintLocalMedia; the rest
            // take a plain filePath string, CP2000 on its own screen and the other models on the
            // MT53 screen.
            if (model.startsWith("CP4000")) {
                assertEquals(CP4ImagePreviewActivity::class.java.name, preview.component!!.className)
                assertEquals("/sdcard/shared.jpg", preview.getParcelableArrayListExtra<PrintLocalMedia>("printLocalMedias")!!.single().printPath)
            } else {
                val screen = if (model == ColorPrintUtil.CP2000) CP2ImagePreviewActivity::class.java else MT53ImagePreviewActivity::class.java
                assertEquals(screen.name, preview.component!!.className)
                assertEquals("/sdcard/shared.jpg", preview.getStringExtra("filePath"))
            }
        }
    }

    @Test
    fun theFirstOpeningGuidesAndChecksTheFirmwareTheLabelNamesTheBoundPrinterAndTheFirstBackOnlyWarns() {
        // A saved printer with lasttime set, which the home screen must come to show as bound.
        PRTPrinter("CP4000L-01", "192.168.1.20", 1).apply { lasttime = "1" }.save()
        val home = home(ColorPrintUtil.CP4000L)
        val label = home.findViewById<TextView>(R.id.tvConnect)
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 20 ms for up to 5 s, idling the main looper each time, until both the label
        // and the cached firmware list are in place; once the deadline passes, the asserts below
        // report whichever is missing.
        while ((!label.text.contains("CP4000L-01") || UpdateCache.getInstance().getFirmwares(ColorPrintUtil.CP4000L) == null)
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            Launch.idle()
        }
        assertEquals(app.getString(R.string.colorprt_binded) + " CP4000L-01", label.text.toString())
        assertNotNull(UpdateCache.getInstance().getFirmwares(ColorPrintUtil.CP4000L))
        // the guide's first page, once
        assertNotNull(home.window.decorView.findViewById(R.id.iv_known))
        // A second home screen for the same model shows no guide, so the first opening must have
        // recorded that the guide was shown.
        assertNull(home(ColorPrintUtil.CP4000L).window.decorView.findViewById(R.id.iv_known))
        // a printer bound elsewhere, then forgotten
        EventBus.getDefault().post(MessageEvent(0, PRTPrinter("CP4000L-02", "192.168.1.21", 1)))
        // Read right after the post, with no idle, so the label must change while the event is
        // being delivered.
        assertEquals(app.getString(R.string.colorprt_binded) + "CP4000L-02", label.text.toString())
        // A null printer in the same kind of event resets the label to the connect prompt.
        EventBus.getDefault().post(MessageEvent<PRTPrinter?>(0, null))
        assertEquals(app.getString(R.string.colorprt_click_connect_printer), label.text.toString())

        // The first back press only shows the exit toast, and the activity keeps running.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(app.getString(R.string.modulecp4_press_again_and_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
    }
}
