package com.evbelor.modulecp4.ui.cp4.cp4l.configwifi

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.cp4lib.CP4Helper
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.ui.cp4.CP4Screens
import com.evbelor.modulecp4.ui.cp4.cp4l.CP4LTestPrinter
import com.evbelor.modulecp4.ui.cp4.cp4l.CP4LTestPrinter.clickRow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Launch
import stubprinter.CP4LBlePeer
import stubprinter.CP4Printer

/**
 * CP4000L configuration and connect: over BLE the printer is given the phone's network, then it is found on
 * the LAN by the serial number it reported and connected.
 */
@RunWith(RobolectricTestRunner::class)
class CP4LConfigAndConnectActivityTest {
    private val lan = CP4Printer()

    @After
    fun close() {
        CP4Helper.instance.disconnect2()
        lan.close()
    }

    private fun dialogWith(id: Int) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<android.view.View>(id) != null }

    /** The BLE printer's stand-in, with the phone on HomeNet and the LAN printer announcing itself. */
    private fun printer(): CP4LBlePeer {
        Launch.routeThroughThisApp()
        CP4Helper.instance.connection = null
        CP4Screens.bindService()
        val ble = CP4LTestPrinter.attach()
        CP4LTestPrinter.onWifi("HomeNet")
        ble.ssid = "OtherNet"
        lan.announce("CP4000L", 6000)
        return ble
    }

    /** Opens the screen in select mode and taps the BLE printer. */
    private fun connect(): CP4LConfigAndConnectActivity {
        ARouter.getInstance().build("/cp4/CP4LConfigAndConnectActivity").withBoolean("select", true).navigation()
        val activity = Launch.open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) as CP4LConfigAndConnectActivity
        activity.binding.rvPrinter.clickRow(0)
        return activity
    }

    /** Connects the BLE printer and gives it the phone's network through the Wi-Fi form. */
    private fun configure(ble: CP4LBlePeer): CP4LConfigAndConnectActivity {
        val activity = connect()
        // the serial, version and mode requests go to the command characteristic, a blank string in the code: the
        // first write is refused and reported
        CP4Screens.idleUntil(30) { dialogWith(R.id.tv_content) != null }
        assertTrue(dialogWith(R.id.tv_content)!!.findViewById<TextView>(R.id.tv_content).text.contains("not support write"))
        dialogWith(R.id.tv_content)!!.findViewById<TextView>(R.id.tv_sure).performClick()

        // the printer's serial and its Wi-Fi mode (a router, another network than the phone's): the Wi-Fi form
        ble.push(1)
        ble.push(4)
        CP4Screens.idleUntil(30) { dialogWith(R.id.et_passwd) != null }
        val form = dialogWith(R.id.et_passwd)!!
        assertEquals("HomeNet", form.findViewById<EditText>(R.id.et_wifi_name).text.toString())
        form.findViewById<EditText>(R.id.et_passwd).setText("secret99")
        form.findViewById<Button>(R.id.btn_config_wifi).performClick()
        return activity
    }

    @Test
    fun givesThePrinterTheNetworkThenFindsAndConnectsIt() {
        val ble = printer()
        ble.sn = lan.serial
        val activity = configure(ble)

        CP4Screens.idleUntil(30) { activity.isFinishing }
        assertEquals(listOf("HomeNet", "secret99", 64), listOf(ble.ssid, ble.password, ble.security))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val printer = shadowOf(activity).resultIntent.getSerializableExtra("printer") as PRTPrinter
        assertEquals(listOf("127.0.0.1", stubprinter.CP4LBlePeer.ADDRESS), listOf(printer.addr, printer.bleMac))
        assertTrue(CP4Helper.instance.isConnected())
    }

    @Test
    fun anotherPrinterOnTheNetworkLeavesTheSearchToItsTimeout() {
        val ble = printer()
        ble.sn = "CP4L20269999"
        val activity = configure(ble)
        // the LAN printer found is not the configured one: after 30 s the search gives up and says so
        CP4Screens.idleUntil(45) {
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.tv_content)?.text?.contains("searchPrinter timeout") == true }
        }
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun aPrinterWhoseStatusCannotNotifyIsReported() {
        val ble = printer()
        ble.service.characteristics.remove(ble.notify)
        connect()
        CP4Screens.idleUntil(30) { dialogWith(R.id.tv_content) != null }
        assertTrue(dialogWith(R.id.tv_content)!!.findViewById<TextView>(R.id.tv_content).text.contains("not support notify"))
        assertTrue(dialogWith(R.id.tv_connect_msg) == null)
    }
}
