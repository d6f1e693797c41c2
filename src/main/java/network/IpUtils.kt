package network

import android.content.Context
import android.net.wifi.WifiManager
import com.blankj.utilcode.util.Utils

/**
 * The phone's address on the Wi-Fi network it is joined to.
 */
object IpUtils {
    /** The four bytes of the Wi-Fi IPv4 address, first octet first (all 0 without Wi-Fi). */
    @JvmStatic
    fun getIp(): ByteArray {
        val wifi = Utils.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // ipAddress keeps the first octet in its low byte. For example, 0x0201A8C0 yields C0 A8 01
        // 02, which reads 192.168.1.2.
        val ip = wifi.connectionInfo?.ipAddress ?: 0
        return byteArrayOf(ip.toByte(), (ip shr 8).toByte(), (ip shr 16).toByte(), (ip shr 24).toByte())
    }
}
