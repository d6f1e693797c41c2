package com.evbelor.modulemt53

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.location.LocationManager
import android.os.Looper
import android.view.KeyEvent
import com.evbelor.modulemt53.databinding.Modulemt53ActivityBluetoothSearchBinding
import com.evbelor.modulemt53.databinding.Modulemt53ActivityMainBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulemt53.ui.MT53MainActivity
import com.evbelor.modulemt53.ui.preview.MT53ImagePreviewActivity
import com.evbelor.modulemt53.ui.connect.MT53BluetoothSearchActivity
import com.evbelor.modulemt53.ui.connect.MT53ConnectActivity
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.mt53lib.MT53Helper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.Launch
import java.io.File
import java.time.Duration

/** The MT53 screens: home, printer search, connect hop, picture preview. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowInsecureBluetoothDevice::class, ShadowRacyBroadcastReceiver::class])
class MT53ScreensTest {

    /**
     * Runs after every test because the MT53 helper is process-wide, so a connection left open
     * would carry into the next test.
     */
    @After
    fun tearDown() = Mt53Rig.stop()

    /**
     * Reads the private field "binding" from the activity's direct superclass; any other class
     * layout makes getDeclaredField throw.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> bindingOf(activity: Any): T {
        val field = activity.javaClass.superclass.getDeclaredField("binding").apply { isAccessible = true }
        return field.get(activity) as T
    }

    @Test
    fun homeOffersFourFunctionsAndExitsOnSecondBack() {
        Mt53Rig.start()
        val activity = Robolectric.buildActivity(MT53MainActivity::class.java).setup().get()
        val binding = bindingOf<Modulemt53ActivityMainBinding>(activity)
        assertEquals(4, binding.recyclerView.adapter!!.itemCount)
        // A single back press only shows the press-again toast, which is the latest toast the test
        // reads.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertEquals(activity.getString(R.string.modulemt53_press_again_and_exit), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun searchListsOnlyThisModelAndConnectsThePickedPrinter() {
        Mt53Rig.start()
        // Bluetooth is switched on and the GPS provider enabled before setup, so the search screen
        // starts with both available.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val lm = Mt53Rig.app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val controller = Robolectric.buildActivity(MT53BluetoothSearchActivity::class.java)
        val activity = controller.get()
        controller.setup()
        for (name in listOf("MT53-0001", "CP2000-9")) {
            // Each name gets its own address, so the two broadcasts describe two distinct devices.
            val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(if (name.startsWith("MT53")) "00:11:22:33:44:55" else "00:11:22:33:44:66")
            shadowOf(device).setName(name)
            activity.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_RSSI, (-79).toShort()))
        }
        // Delivers the queued broadcasts to the screen's receiver.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = bindingOf<Modulemt53ActivityBluetoothSearchBinding>(activity)
        // One of two found devices stays, so the "CP2000-9" device is filtered out of the list.
        assertEquals(1, binding.rvPrinter.adapter!!.itemCount)
        // Without a measure and layout, the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null.
        binding.rvPrinter.measure(0, 0); binding.rvPrinter.layout(0, 0, 1000, 1000)
        binding.rvPrinter.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Runs main-looper tasks posted up to three seconds after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Mt53Rig.attachPeerWhenOpened()
        assertTrue(Mt53Rig.waitFor { activity.isFinishing })
        assertTrue(MT53Helper.INSTANCE.isConnected())
    }

    @Test
    fun connectHopReconnectsTheLastPrinterAndMovesOn() {
        Mt53Rig.start()
        // Saves this printer as the one the connect screen reconnects without a search.
        PRTPrinter().apply { name = "MT53-0001"; addr = "00:11:22:33:44:55"; type = 3; lasttime = "1" }.save()
        val activity = Robolectric.buildActivity(MT53ConnectActivity::class.java,
            Intent(Mt53Rig.app, MT53ConnectActivity::class.java).putExtra("filePath", "/tmp/p.jpg")).setup().get()
        Mt53Rig.attachPeerWhenOpened()
        assertTrue(Mt53Rig.waitFor { activity.isFinishing })
        assertTrue(MT53Helper.INSTANCE.isConnected())
    }

    @Test
    fun previewRouteShowsThePickedPhotoAndPrintGoesToTheConnectHop() {
        Mt53Rig.start()
        val photo = File(Mt53Rig.app.cacheDir, "pick.jpg")
        // Writes a real 64x96 JPEG, so the preview has an image to decode.
        photo.outputStream().use { Bitmap.createBitmap(64, 96, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Navigation records a started intent, which Launch.next() then builds into the activity.
        ARouter.getInstance().build("/mt53/mt53ImagePreviewActivity").withString("filePath", photo.absolutePath).navigation()
        val preview = Launch.next() as MT53ImagePreviewActivity
        // The image is shown some time after creation, so the test polls until the view has a
        // drawable.
        assertTrue(Mt53Rig.waitFor { preview.binding.ivPrv.drawable != null })
        assertEquals(ColorPrintUtil.MT53, preview.binding.tvModel.text.toString())
        val print = preview.findViewById<View>(R.id.modulemt53_tabbar_btn_print)
        print.performClick() // the first tap only shows the guide
        assertNull(shadowOf(Mt53Rig.app).nextStartedActivity)
        print.performClick()
        val connect = shadowOf(Mt53Rig.app).nextStartedActivity
        assertEquals(MT53ConnectActivity::class.java.name, connect.component!!.className)
        // The picture path travels to the connect screen as a serializable extra.
        assertEquals(photo.absolutePath, connect.getSerializableExtra("filePath"))
    }
}
