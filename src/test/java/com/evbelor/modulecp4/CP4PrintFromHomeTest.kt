/*
 * Runs the CP4000 path end to end from the home screen. A CP4Printer on the LAN announces itself,
 * and the picker's result listener is handed a photo directly. The test walks the preview,
 * connect, search and print screens, opening each screen from the intent the previous one started.
 * The search result is delivered to the connect screen with receiveResult. Finally, the bytes the
 * printer received are compared with the converted file in the cache directory. stop disconnects
 * CP4Helper and closes the printer after the test.
 */
package com.evbelor.modulecp4

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.evbelor.cp4lib.CP4Helper
import com.evbelor.dophoto.ui.main.AppMainActivity
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulecp4.ui.cp4.CP4ImagePreviewActivity
import com.evbelor.modulecp4.ui.cp4.CP4Screens
import com.evbelor.modulecp4.ui.cp4.connect.CP4SearchPrinterActivity
import com.evbelor.modulecp4.ui.cp4.connect.ConnectActivity
import com.evbelor.modulecp4.ui.cp4.print.CP4PrintActivity
import com.evbelor.modulemt53.ShadowRacyBroadcastReceiver
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.Launch
import stubprinter.CP4Printer
import java.io.File

/** From the home screen: a picked photo is previewed, the CP4000 found by LAN search, and printed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp", shadows = [ShadowRacyBroadcastReceiver::class])
class CP4PrintFromHomeTest {
    /**
     * Created with the test instance, so each test gets a fresh printer that stop closes.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val printer = CP4Printer()

    @After
    fun stop() {
        CP4Helper.instance.disconnect2()
        printer.close()
    }

    @Test
    fun aPickedPhotoIsPreviewedFoundByLanSearchAndPrinted() {
        Launch.routeThroughThisApp()
        CP4Screens.onWifi()
        CP4Screens.bindService()
        // With no connection, the connect screen goes on to search.
        CP4Helper.instance.connection = null
        // Saved before the home screen opens, so the home screen works with the CP4000.
        ColorPrintUtil.saveType(ColorPrintUtil.CP4000)
        // two states a status query: the sending loop, which queries every 3 s, must see the printer busy before done
        printer.step = 2
        printer.announce("CP4000", 6000)

        val home = Launch.open(Intent(app, AppMainActivity::class.java))
        // Prepared before the click that opens the picker.
        Launch.pickerReady()
        home.findViewById<RecyclerView>(com.prt.colorprt.global.release.R.id.recyclerview).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // the picker hands back the picked photo
        val photo = CP4Screens.photo("a.jpg")
        // path and androidQToPath name the same file, so the photo is found whichever of the two
        // the app reads.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = photo; androidQToPath = photo }))

        val preview = Launch.open(CP4Screens.nextScreen(CP4ImagePreviewActivity::class.java))
        preview.findViewById<View>(R.id.iv_cut).performClick()
        val connect = Launch.open(CP4Screens.nextScreen(ConnectActivity::class.java))

        // no printer saved yet: the LAN search finds the announced one and connects it
        val searchIntent = CP4Screens.nextScreen(CP4SearchPrinterActivity::class.java)
        val search = Launch.open(searchIntent) as CP4SearchPrinterActivity
        CP4Screens.idleUntil { search.devices.isNotEmpty() }
        CP4Screens.confirmDialogOf(search)
        CP4Screens.idleUntil { search.isFinishing }
        // Robolectric does not return results between activities by itself, so the search screen's
        // result is handed to ConnectActivity; the search screen is destroyed afterwards.
        shadowOf(connect).receiveResult(searchIntent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(search)

        val printIntent = CP4Screens.nextScreen(CP4PrintActivity::class.java)
        // The print screen receives the one photo path as an ArrayList extra.
        assertEquals(arrayListOf(photo), printIntent.getSerializableExtra("imgList"))
        val print = Launch.open(printIntent)
        CP4Screens.confirmDialogOf(print)
        // Printing includes the sending loop's status queries, so the limit is raised above the
        // default.
        CP4Screens.idleUntil(60) { print.isFinishing }
        assertTrue(ShadowToast.showedToast(print.getString(R.string.modulecp4_print_success)))
        // After printing, the app returns to the home screen.
        Launch.open(CP4Screens.nextScreen(AppMainActivity::class.java))

        // the printer holds the photo as the app converted it: a 1232 x 1786 JPEG
        val bytes = printer.received()
        // The cached file's name is built from the photo's name, a.jpg.
        assertArrayEquals(File(app.cacheDir, "cp4_print_a.jpg").readBytes(), bytes)
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // inJustDecodeBounds reads only the JPEG's size into the options, without decoding pixels.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, size)
        assertEquals(1232 to 1786, size.outWidth to size.outHeight)
    }
}
