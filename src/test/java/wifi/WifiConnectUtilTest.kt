/*
 * Checks how joining a printer hotspot from a QR text reports through ConnectCallback. A shadowed
 * WifiManager reports the phone's current SSID, and when that already matches the code's SSID,
 * success comes straight away. Otherwise a network request is registered with ConnectivityManager,
 * and its callbacks, fired by hand, are expected to reach the listener in order.
 */
package wifi

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import callback.ConnectCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo

/** Printer hotspot by QR: the code's Wi-Fi text is parsed and the phone joins that network. */
@RunWith(RobolectricTestRunner::class)
class WifiConnectUtilTest {
    /**
     * The standard Wi-Fi QR text: S is the SSID, T the security type, P the quoted password, and H
     * whether the network is hidden.
     */
    private val qr = "WIFI:S:CP4000-0001;T:WPA;P:\"12345678\";H:false;;"
    private val outcomes = mutableListOf<String>()
    /**
     * Records each outcome in call order, so one list shows both which callbacks fired and their
     * sequence.
     */
    private val listener = object : ConnectCallback {
        override fun onSuccess() { outcomes.add("ok") }
        override fun onFailure(e: Exception) { outcomes.add(e.message!!) }
    }

    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun onSsid(context: Context, ssid: String) {
        val info = ShadowWifiInfo.newInstance()
        // WifiManager reports SSIDs in double quotes, so the shadow is given the quoted form.
        shadowOf(info).setSSID("\"$ssid\"")
        shadowOf(context.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    }

    @Test
    fun alreadyOnTheHotspotSucceedsAtOnce() {
        val activity = activity()
        onSsid(activity.applicationContext, "CP4000-0001")
        WifiConnectUtil(activity).connectFromQrCode(qr, listener)
        // Success comes synchronously, and no network request is needed.
        assertEquals(listOf("ok"), outcomes)
    }

    @Test
    fun otherNetworkRequestsTheHotspotAndReportsItsOutcome() {
        val activity = activity()
        onSsid(activity.applicationContext, "Home")
        WifiConnectUtil(activity).connectFromQrCode(qr, listener)
        val callbacks = shadowOf(activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        // Exactly one network request is registered for the hotspot.
        assertEquals(1, callbacks.size)
        callbacks.first().onUnavailable()
        callbacks.first().onAvailable(ShadowNetwork.newInstance(7))
        // Both callbacks reach the listener, the failure message first and then the success.
        assertEquals(listOf("Could not connect to the printer hotspot", "ok"), outcomes)
    }
}
