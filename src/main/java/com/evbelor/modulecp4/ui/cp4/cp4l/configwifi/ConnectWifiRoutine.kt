/*
 * Starts a Wi-Fi connect for the given network and reports the result through a
 * ConnectWifiCallback bound to activity.
 */
package com.evbelor.modulecp4.ui.cp4.cp4l.configwifi

import wifi.WifiConnectUtil

internal suspend fun runConnectWifi(
    wifiConnectUtil: WifiConnectUtil,
    ssid: String,
    password: String,
    type: Int,
    activity: CP4LConfigAndConnectActivity
) {
    wifiConnectUtil.connect(ssid, password, type, ConnectWifiCallback(activity))
}
