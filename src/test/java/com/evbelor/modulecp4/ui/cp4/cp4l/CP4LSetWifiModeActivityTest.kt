/*
 * Checks CP4LSetWifiModeActivity with the phone on "Cafe", a network the phone has saved with no
 * key management. The test taps the printer found over BLE and, without any form, waits for the
 * write-success toast. Then it checks what the peer received: the network name, the password
 * "12345678" and security 1.
 */
package com.evbelor.modulecp4.ui.cp4.cp4l

import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.ui.cp4.CP4Screens
import com.evbelor.modulecp4.ui.cp4.cp4l.CP4LTestPrinter.clickRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.Launch

/** Wi-Fi mode screen: connected over BLE, the printer gets the phone's open network with no form to fill. */
@RunWith(RobolectricTestRunner::class)
class CP4LSetWifiModeActivityTest {
    @Test
    fun anOpenNetworkIsWrittenAtOnce() {
        val app = RuntimeEnvironment.getApplication()
        Launch.routeThroughThisApp()
        val printer = CP4LTestPrinter.attach()
        CP4LTestPrinter.onWifi("Cafe")
        // the phone's saved configuration of that network: no key
        app.getSystemService(WifiManager::class.java).addNetwork(WifiConfiguration().apply {
            // WifiConfiguration keeps SSIDs in quotes; onWifi adds the same quotes to the
            // connection info, so the two names match.
            SSID = "\"Cafe\""
            allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        })
        ARouter.getInstance().build("/cp4/CP4LSetWifiModeActivity").navigation()
        val activity = Launch.open(shadowOf(app).nextStartedActivity) as CP4LSetWifiModeActivity

        activity.binding.rvPrinter.clickRow(0)
        // The toast is the only sign of success this screen shows; it is polled for up to 30 s.
        CP4Screens.idleUntil(30) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.res_config_info_write_success) }
        assertEquals(listOf("Cafe", "12345678", 1), listOf(printer.ssid, printer.password, printer.security))
    }
}
