package wifi

import android.content.Context
import android.net.wifi.WifiManager

/**
 * The phone's current Wi-Fi connection.
 */
object WifiUtil {
    private fun wifiManager(context: Context) =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /** The SSID without quotes; "" when there is none. */
    @JvmStatic
    fun getSsid(context: Context): String {
        val ssid = wifiManager(context).connectionInfo?.ssid ?: return ""
        return if (ssid == WifiManager.UNKNOWN_SSID) "" else ssid.replace("\"", "")
    }

    /** Whether a WEP key is written in hex digits (10, 26 or 58 of them). */
    @JvmStatic
    fun isHex(key: String): Boolean =
        (key.length == 10 || key.length == 26 || key.length == 58) && key.all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }
}
