package com.evbelor.modulecp4.ui.cp4.connect

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Printer hotspot by QR: the scan screen hands back only a Wi-Fi code (S:, T:, P:). */
@RunWith(RobolectricTestRunner::class)
class CP4ScanQRCodeActivityTest {
    @Test
    fun returnsAWifiCodeAndKeepsScanningOnOtherText() {
        val controller = Robolectric.buildActivity(CP4ScanQRCodeActivity::class.java).setup()
        val activity = controller.get()
        // Work posted during setup runs before any scan result arrives.
        shadowOf(Looper.getMainLooper()).idle()

        // Text that is not a Wi-Fi code leaves the screen open and still scanning.
        activity.onScanQRCodeSuccess("https://example.org/not-a-wifi-code")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        val code = "WIFI:S:CP4000-0001;T:WPA;P:\"12345678\";;"
        // A Wi-Fi code finishes the screen at once, with no idle, and returns the text unchanged
        // under "qrcode".
        activity.onScanQRCodeSuccess(code)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(code, shadowOf(activity).resultIntent.getStringExtra("qrcode"))
    }
}
