package com.evbelor.modulecp4.ui.cp4

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.evbelor.modulecp4.service.CP4PrintService
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import start.Launch
import java.io.File

/** What the CP4000 screen tests share: the phone on Wi-Fi, a photo, the print service, waiting for screens. */
object CP4Screens {
    /** The phone joined to the Wi-Fi "HomeWiFi", location on, the connect screens' permissions granted. */
    fun onWifi() {
        // The connect screens' permissions are granted up front, so no permission request stops
        // them.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_MULTICAST_STATE, Manifest.permission.VIBRATE
        )
        // Reading the Wi-Fi SSID needs location turned on.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        joinWifi("HomeWiFi")
    }

    /** The phone's active network is the Wi-Fi whose SSID reads ssid. */
    fun joinWifi(ssid: String) {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Networks from earlier tests are cleared, so the Wi-Fi set next is the only active
        // network.
        shadowOf(cm).clearAllNetworks()
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        // sockets bound to an Android network need the device's resolver: the printer link takes plain sockets
        cm.allNetworks.forEach { shadowOf(cm).setNetworkCapabilities(it, ShadowNetworkCapabilities.newInstance()) }
        val info = ShadowWifiInfo.newInstance()
        // The SSID is stored exactly as given; callers that want Android's quoted form pass the
        // quotes themselves.
        shadowOf(info).setSSID(ssid)
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    }

    /**
     * Writes a 60 x 40 JPEG at quality 90 to the cache directory, overwrites any file of that
     * name, and returns its path.
     */
    fun photo(name: String): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.path
    }

    /** The print service, as the screens bind it. */
    fun bindService(): CP4PrintService.PrintBinder {
        val app = RuntimeEnvironment.getApplication()
        // The service is created but never started; every bindService to CP4PrintService receives
        // this one binder.
        val service = Robolectric.buildService(CP4PrintService::class.java).create().get()
        val binder = service.onBind(Intent()) as CP4PrintService.PrintBinder
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CP4PrintService::class.java), binder)
        return binder
    }

    /**
     * Fails the test unless check turns true within the given seconds, with 10 s as the default.
     */
    fun idleUntil(seconds: Int = 10, check: () -> Boolean) = assertTrue(Launch.await(seconds * 1000L, check))

    /** The next start of that screen, waited for (other starts before it, such as the picker's, are passed over). */
    fun nextScreen(screen: Class<*>, seconds: Int = 5): Intent = Launch.started(screen, seconds * 1000L)

    /** The positive button of the dialog the screen shows last. */
    fun confirmDialogOf(screen: android.app.Activity) {
        // Waits for a dialog that belongs to this screen, so a dialog left over from an earlier
        // screen is never confirmed.
        idleUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.windowContext === screen }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
    }
}
