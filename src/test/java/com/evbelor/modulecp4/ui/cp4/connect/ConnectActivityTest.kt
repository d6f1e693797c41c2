package com.evbelor.modulecp4.ui.cp4.connect

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.evbelor.cp4lib.CP4Helper
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulecp4.ui.cp4.CP4Screens
import com.evbelor.modulecp4.ui.cp4.print.CP4PrintActivity
import com.evbelor.modulemt53.ShadowRacyBroadcastReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubprinter.CP4Printer
import wifi.WifiUtil

/** Job 25, last printer: on the Wi-Fi it was saved on, the connect screen reconnects it and opens printing. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRacyBroadcastReceiver::class])
class ConnectActivityTest {
    private val printer = CP4Printer()

    @After
    fun stop() {
        CP4Helper.instance.disconnect2()
        printer.close()
        System.clearProperty("colorprt.printer.host")
    }

    @Test
    fun reconnectsTheLastPrinterAndOpensPrinting() {
        val app = CP4Screens.startApp("/cp4/CP4PrintActivity" to CP4PrintActivity::class.java)
        System.setProperty("colorprt.printer.host", "127.0.0.1")
        CP4Helper.instance.connection = null
        ColorPrintUtil.saveType(ColorPrintUtil.CP4000)
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_MULTICAST_STATE, Manifest.permission.VIBRATE
        )
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // the phone is on a Wi-Fi network
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).clearAllNetworks()
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        // sockets bound to an Android network need the device's resolver: the printer link takes plain sockets
        cm.allNetworks.forEach { shadowOf(cm).setNetworkCapabilities(it, ShadowNetworkCapabilities.newInstance()) }
        // the printer last used on this network
        PRTPrinter().apply {
            name = "CP4000"
            addr = "192.168.1.20"
            type = 2
            lasttime = System.currentTimeMillis().toString()
            ssid = WifiUtil.getSsid(app)
        }.save()
        CP4Screens.bindService()
        val pictures = arrayListOf(CP4Screens.photo("a.jpg"))
        val intent = Intent(app, ConnectActivity::class.java).putExtra("imgList", pictures)
        val activity = Robolectric.buildActivity(ConnectActivity::class.java, intent).setup().get()

        val next = CP4Screens.nextScreen()
        assertEquals(CP4PrintActivity::class.java.name, next.component!!.className)
        assertEquals(pictures, next.getSerializableExtra("imgList"))
        assertTrue(activity.isFinishing)
        assertTrue(CP4Helper.instance.isConnected)
    }
}
