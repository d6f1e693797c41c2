/*
 * Connects the device to a Wi-Fi hotspot from either a scanned Wi-Fi QR string or an SSID,
 * password and security code, and reports the result once through a ConnectCallback. Below Android
 * 10 it drives WifiManager directly: it turns Wi-Fi on, snapshots the saved networks into
 * configurations and disconnects the current network. It then either re-enables an existing saved
 * entry and polls its status, or builds, adds and enables a new WifiConfiguration. From Android 10
 * on it asks ConnectivityManager for a matching network instead, and the answer comes back through
 * HotspotNetworkCallback. The legacy path sleeps on the calling thread, so it blocks for at least
 * eight seconds.
 */
package wifi

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.PatternMatcher
import android.text.TextUtils
import callback.ConnectCallback
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.evbelor.modulecp4.R
import java.lang.reflect.Method

/**
 * 通过二维码或 SSID 连接 WiFi 热点
 */
class WifiConnectUtil(activity: Activity) {
    /**
     * Passes ConnectivityManager's answer on to the listener: onAvailable reports success, and
     * onUnavailable reports failure with the activity's hotspot-failure text, which is why it
     * keeps the owning util.
     */
    class HotspotNetworkCallback(private val listener: ConnectCallback, private val util: WifiConnectUtil) :
        ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            listener.onSuccess()
        }

        override fun onUnavailable() {
            super.onUnavailable()
            listener.onFailure(Exception(util.activity.getString(R.string.colorprt_connect_hotspot_fail)))
        }
    }

    /**
     * Snapshot of the saved networks, taken in connect. findConfiguration, and therefore
     * createConfiguration, read only this copy, so it stays null until the legacy path of connect
     * has run.
     */
    private var configurations: List<WifiConfiguration>? = null

    lateinit var wifiManager: WifiManager

    lateinit var activity: Activity
    /**
     * Holds the SSID parsed by the latest connectFromQrCode call; connect and the other methods
     * take their SSID as a parameter instead.
     */
    private var ssid = ""

    init {
        this.activity = activity
        wifiManager =
            activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    /**
     *
     * @param qrcode
     * ZXING, "WIFI:
     * S:Printer_0000000000;T:nopass;P:\"Example_0000000000_2G\";
     * H:false;R:0000000000;;"
     */
    fun connectFromQrCode(qrcode: String, listener: ConnectCallback) {

        // Expects P:, T: and S: fields, where P: and T: are each followed by a semicolon and S:
        // may end the string. If P: or T: is missing, or has no semicolon after it, indexOf gives
        // -1 and substring throws. Example: S:Net;T:WPA;P:"abc"; yields password abc once the
        // quotes are stripped, type wpa and ssid Net.
        val password = qrcode.substring(qrcode.indexOf("P:"))
            .run {
                substring(2, indexOf(";"))
            }
            .run { replace("\"", "") }
        val typeIndex = qrcode.indexOf("T:")
        val type = qrcode.substring(typeIndex).run {
            substring(2, indexOf(";")).lowercase()
        }
        val ssidIndex = qrcode.indexOf("S:")
        val ssidGroup = qrcode.substring(ssidIndex)
        ssid = if (ssidGroup.contains(";")) {
            ssidGroup.substring(2, ssidGroup.indexOf(";"))
        } else {
            ssidGroup.substring(2, ssidGroup.length)
        }


        // Reports success at once, without connecting, only when the parsed SSID is non-empty and
        // equals what WifiUtil.getSsid returns. Otherwise the type text picks the code: wpa is
        // checked before wep, and anything else, such as nopass, gives 17.
        if (StringUtils.isEmpty(ssid) || ssid != WifiUtil.getSsid(activity)) {
            val security: Int = if (type.lowercase().contains("wpa")) {
                19
            } else if (type.lowercase().contains("wep")) {
                18
            } else {
                17
            }
            connect(ssid, password, security, listener)
        } else {
            listener.onSuccess()
        }
    }

    /**
     * @param security 17：无密码，18：WEP，19：WPA
     */
    @SuppressLint("MissingPermission")
    fun connect(ssid: String, password: String, security: Int, listener: ConnectCallback) = if (Build.VERSION.SDK_INT < 29) {
        // If setWifiEnabled reports false, the attempt ends with failure before any waiting.
        if (!ensureWifiEnabled()) {
            listener.onFailure(Exception(activity.getString(R.string.colorprt_connect_hotspot_fail)))
        } else {
            // Polls every 200 ms, with no upper bound, until the radio reports enabled, then
            // sleeps a fixed 8 s before reading the saved networks. An interrupt only ends the
            // current sleep early and is otherwise ignored.
            while (wifiManager.wifiState != WifiManager.WIFI_STATE_ENABLED) {
                try {
                    Thread.sleep(200)
                } catch (e: InterruptedException) {
                }
            }
            try {
                Thread.sleep(8000)
            } catch (e: InterruptedException) {
            }
            // This must be assigned before findConfiguration runs, because that method reads this
            // field instead of querying WifiManager.
            this.configurations = wifiManager.configuredNetworks
            val configuration = findConfiguration(ssid)
            // disconnect current network
            configurations?.forEach {
                // Disables, then disconnects, any saved entry whose SSID matches the one reported
                // by WifiUtil.getSsid.
                if (it.SSID == WifiUtil.getSsid(activity)) {
                    wifiManager.disableNetwork(it.networkId)
                    wifiManager.disconnect()
                }
            }

            if (configuration != null) {
                //configuration already added to device
                LogUtils.d("status = ${configuration.status}")
                val id = configuration.networkId
                // If the reflective connect call went through, enabled is taken as true and
                // enableNetwork is skipped.
                var enabled = if (findConnectMethod(id) != null) true
                else wifiManager.enableNetwork(id, true)
                // singleOrNull gives null when no saved entry, or more than one, carries this
                // SSID, and null is then treated as not connected.
                var configuredWifiOrNull =
                    wifiManager.configuredNetworks.singleOrNull { it.SSID.replace("\"", "") == ssid }
                var i = 0
                // Retries up to 10 times, about one second apart, disconnecting, re-enabling the
                // network and re-reading its status; enabled ends up holding the last
                // enableNetwork result. Example: reaching CURRENT after the third pass stops the
                // loop with i = 3.
                while ((configuredWifiOrNull?.status == WifiConfiguration.Status.CURRENT).not() && i < 10) {
                    //wifi is not connected yet, retry
                    wifiManager.disconnect()
                    enabled = wifiManager.enableNetwork(id, true)
                    Thread.sleep(1000)
                    i++
                    configuredWifiOrNull =
                        wifiManager.configuredNetworks.singleOrNull { it.SSID.replace("\"", "") == ssid }
                    LogUtils.d("status = ${configuredWifiOrNull?.status}")
                }

                val isConnectSuccess =
                    configuredWifiOrNull?.status == WifiConfiguration.Status.CURRENT

                // Success needs both CURRENT status and a true enabled flag; if either is missing,
                // the listener gets the same failure message.
                if (!isConnectSuccess) {
                    listener.onFailure(Exception(activity.getString(R.string.colorprt_connect_hotspot_fail)))
                } else if (enabled) {
                    listener.onSuccess()
                } else {
                    listener.onFailure(Exception(activity.getString(R.string.colorprt_connect_hotspot_fail)))
                }
            } else {
                //configure ssid is not finded in divice, need to add it and then connect it
                addAndConnect(ssid, password, security, listener)
            }
        }
    } else {
        // Prefix match: any SSID starting with ssid qualifies. A non-empty password is set as a
        // WPA2 passphrase, and security is ignored on this path.
        val specifier =
            WifiNetworkSpecifier.Builder().setSsidPattern(PatternMatcher(ssid, PatternMatcher.PATTERN_PREFIX))
                .apply { if (password.isNotEmpty()) setWpa2Passphrase(password) }
                .build()
        // Removing NET_CAPABILITY_INTERNET lets a hotspot without internet access satisfy the
        // request. The outcome arrives later on HotspotNetworkCallback, not through this
        // expression's value.
        val request =
            NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier).build()
        (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).requestNetwork(
            request,
            HotspotNetworkCallback(listener, this)
        )
    }

    /**
     * Builds a fresh configuration, which also deletes any cached entry with the same SSID, then
     * adds it, drops the current connection and enables the new id. Success depends only on
     * enableNetwork returning true; unlike the saved-entry path in connect, the connection status
     * is not polled.
     */
    fun addAndConnect(ssid: String, password: String, security: Int, listener: ConnectCallback) {
        val conf =
            createConfiguration(ssid, password, security)
        val networkId = wifiManager.addNetwork(conf)
        wifiManager.disconnect()
        val enabled = wifiManager.enableNetwork(networkId, true)
        if (enabled) {
            listener.onSuccess()

        } else {
            listener.onFailure(Exception(activity.getString(R.string.colorprt_connect_hotspot_fail)))
        }
    }

    /**
     * Finds a WifiManager connect method by reflection and calls it at once with the network id.
     * The method is returned only when it was found and the call did not throw; otherwise the
     * result is null. On SDK 17 and up it takes the first declared method named connect, in any
     * case, whose first parameter is int, and passes null as the second argument. SDK 14 and 15
     * search for connectNetwork instead and keep the last match; every other level returns null.
     */
    fun findConnectMethod(cfgNetworkId: Int): Method? {
        var methodConnect: Method? = null
        if (Build.VERSION.SDK_INT >= 17) {
            methodConnect = wifiManager.javaClass.declaredMethods.firstOrNull { m ->
                if ("connect".equals(m.name, true)) {
                    val pType = m.parameterTypes
                    pType != null && pType.isNotEmpty() && "int".equals(pType[0].name, true)
                } else {
                    false
                }
            }
            methodConnect?.let {
                try {
                    it.invoke(wifiManager, cfgNetworkId, null)
                } catch (e: Exception) {
                    return null
                }
            }
        } else if (Build.VERSION.SDK_INT == 16) {

        } else if (Build.VERSION.SDK_INT < 14) {

        } else if (Build.VERSION.SDK_INT < 16) {
            methodConnect = null
            for (m in wifiManager.javaClass.declaredMethods) {
                if ("connectNetwork".equals(m.name, true)) {
                    val pType = m.parameterTypes
                    if (pType != null && pType.isNotEmpty() && "int".equals(pType[0].name, true)) {
                        methodConnect = m
                    }
                }
            }
            methodConnect?.let {
                try {
                    it.invoke(wifiManager, cfgNetworkId)
                } catch (e: Exception) {
                    return null
                }
            }
        } else {
            return null
        }
        return methodConnect
    }


    /**
     * Builds a WifiConfiguration for ssid, clearing all allowed-algorithm sets first. type uses
     * the same 17/18/19 codes as connect, and any other value leaves only the quoted SSID set. Any
     * saved entry for this SSID found in the cached configurations snapshot is removed and the
     * network list saved.
     */
    fun createConfiguration(
        ssid: String, password: String, type: Int
    ): WifiConfiguration {
        val config = WifiConfiguration()
        config.allowedAuthAlgorithms.clear()
        config.allowedGroupCiphers.clear()
        config.allowedKeyManagement.clear()
        config.allowedPairwiseCiphers.clear()
        config.allowedProtocols.clear()
        // WifiConfiguration expects a plain-text SSID wrapped in double quotes, so Net becomes
        // "Net".
        config.SSID = "\"$ssid\""

        val tempConfiguration = findConfiguration(ssid)
        tempConfiguration?.run {
            wifiManager.removeNetwork(this.networkId)
            wifiManager.saveConfiguration()
        }
        when (type) {
            17 -> {
                config.status = WifiConfiguration.Status.ENABLED
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                config.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
            }
            18 -> {
                // An empty WEP password leaves wepKeys unset. A password that WifiUtil.isHex
                // accepts is stored raw; anything else is stored quoted.
                if (!TextUtils.isEmpty(password)) {
                    config.wepKeys[0] =
                        if (WifiUtil.isHex(password)) password else "\"$password\""
                }
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                config.wepTxKeyIndex = 0
            }
            19 -> {
                // The raw string literal wraps the password in double quotes, so abc is stored as
                // "abc".
                config.preSharedKey = """"$password""""
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                config.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
                config.status = WifiConfiguration.Status.ENABLED
            }
        }
        return config
    }

    /**
     * Compares against the quoted SSID, the form saved networks use, so Net matches "Net". The
     * first match wins, and the result is null when nothing matches or configurations has not been
     * loaded.
     */
    fun findConfiguration(ssid: String): WifiConfiguration? {
        configurations?.forEach {
            if (it.SSID == "\"$ssid\"") {
                return it
            }
        }
        return null
    }

    /**
     * Returns true when Wi-Fi is already on; otherwise it returns what setWifiEnabled(true)
     * reports, and the radio may still be turning on, which is why connect then polls wifiState.
     */
    fun ensureWifiEnabled(): Boolean {
        return if (!wifiManager.isWifiEnabled) {
            wifiManager.setWifiEnabled(true)
        } else {
            true
        }
    }

}
