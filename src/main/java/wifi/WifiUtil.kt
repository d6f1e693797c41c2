package wifi

import android.content.Context
import android.net.ConnectivityManager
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
        // No connection info gives "".
        val ssid = wifiManager(context).connectionInfo?.ssid ?: return ""
        // UTF-8 names arrive in double quotes. UNKNOWN_SSID is returned when there is no
        // connection or the name is hidden from the app.
        return if (ssid == WifiManager.UNKNOWN_SSID) "" else ssid.replace("\"", "")
    }

    /** Whether the phone's active network is a Wi-Fi network. */
    @JvmStatic
    fun isWifiConnected(context: Context): Boolean {
        val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the result is false.
        val info = cm.activeNetworkInfo ?: return false
        return info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }

    /** Whether the phone is joined to ssid on the 5 GHz band. */
    @JvmStatic
    fun is5GHz(context: Context, ssid: String): Boolean {
        val info = wifiManager(context).connectionInfo ?: return false
        // 4900..5900 MHz covers the 5 GHz channels; 2.4 GHz networks fall far below it. The SSID
        // must match exactly once its quotes are removed.
        return info.ssid?.replace("\"", "") == ssid && info.frequency in 4900..5900
    }

    /** Whether a WEP key is written in hex digits (10, 26 or 58 of them). */
    @JvmStatic
    fun isHex(key: String): Boolean =
        (key.length == 10 || key.length == 26 || key.length == 58) && key.all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }

    /** The printer's code for the security of ssid in the last scan: 64 WPA2-PSK, 16 WPA-PSK, 2 WEP, 1 none; 64 when ssid was not seen. */
    @JvmStatic
    fun getSecurityType(context: Context, ssid: String): Int {
        // Takes the first scan result whose SSID matches exactly. Scan SSIDs carry no quotes.
        val caps = wifiManager(context).scanResults?.firstOrNull { it.SSID == ssid }?.capabilities ?: return 64
        return when {
            // WPA2 is checked before WPA, because a WPA2 capability string also contains "WPA".
            caps.contains("WPA2") -> 64
            caps.contains("WPA") -> 16
            caps.contains("WEP") -> 2
            else -> 1
        }
    }
}
