/*
 * Drives BluetoothConfigWifiActivity against the BLE peer that CP4LTestPrinter.attach puts behind
 * Robolectric's adapter, with the phone on "HomeNet". The test opens the screen through its
 * ARouter path, taps the one printer found, and fills the Wi-Fi form that appears with a password.
 * It then waits for the result dialog and checks three things: the values the peer recorded, the
 * success message, and that confirming the dialog finishes the screen.
 */
package com.evbelor.modulecp4.ui.cp4.cp4l

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.ui.cp4.CP4Screens
import com.evbelor.modulecp4.ui.cp4.cp4l.CP4LTestPrinter.clickRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Launch

/** BLE Wi-Fi provisioning: the printer found over BLE is told the phone's network and reports it joined. */
@RunWith(RobolectricTestRunner::class)
class BluetoothConfigWifiActivityTest {
    @Test
    fun sendsTheNetworkAndShowsThePrintersResult() {
        Launch.routeThroughThisApp()
        val printer = CP4LTestPrinter.attach()
        CP4LTestPrinter.onWifi("HomeNet")
        ARouter.getInstance().build("/cp4/BluetoothConfigWifiActivity").navigation()
        // ARouter only records the start; nextStartedActivity takes that intent and Launch.open
        // runs it.
        val activity = Launch.open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) as BluetoothConfigWifiActivity

        // Row 0 is the only device: attach adds exactly one scan result.
        activity.binding.rvPrinter.clickRow(0)
        // connected, the Wi-Fi form opens with the phone's network
        CP4Screens.idleUntil(30) { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_passwd) != null }
        val form = ShadowDialog.getLatestDialog()
        assertEquals("HomeNet", form.findViewById<EditText>(R.id.et_wifi_name).text.toString())
        form.findViewById<EditText>(R.id.et_passwd).setText("secret99")
        form.findViewById<Button>(R.id.btn_config_wifi).performClick()

        // Up to 30 s for a showing MaterialDialog that has a message view, which is the printer's
        // result.
        CP4Screens.idleUntil(30) { ShadowDialog.getLatestDialog() is MaterialDialog && ShadowDialog.getLatestDialog().isShowing &&
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.md_text_message) != null }
        // What the peer received over GATT: the form's network and password, and the security
        // value 64.
        assertEquals(listOf("HomeNet", "secret99", 64), listOf(printer.ssid, printer.password, printer.security))
        val result = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(activity.getString(R.string.colorprt_setnetwork_success), result.findViewById<TextView>(R.id.md_text_message).text.toString())
        result.getActionButton(WhichButton.POSITIVE).performClick()
        // The positive button of the success dialog closes the screen.
        assertTrue(activity.isFinishing)
    }
}
