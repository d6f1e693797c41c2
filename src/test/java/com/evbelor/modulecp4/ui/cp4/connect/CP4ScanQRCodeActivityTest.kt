/*
 * Checks that CP4ScanQRCodeActivity finishes only on a Wi-Fi code. The first test calls the scan
 * callback directly; the second feeds the scanner view camera preview frames drawn from real QR
 * codes. Other text keeps the screen scanning, and in the second test that holds even after the
 * error dialog is closed with back. A Wi-Fi code ends the screen with RESULT_OK and the scanned
 * text in the qrcode extra.
 */
package com.evbelor.modulecp4.ui.cp4.connect

import android.app.Activity
import android.hardware.Camera
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import start.Launch

/** Printer hotspot by QR: the scan screen hands back only a Wi-Fi code (S:, T:, P:). */
@RunWith(RobolectricTestRunner::class)
class CP4ScanQRCodeActivityTest {
    @Test
    fun returnsAWifiCodeAndKeepsScanningOnOtherText() {
        val controller = Robolectric.buildActivity(CP4ScanQRCodeActivity::class.java).setup()
        val activity = controller.get()
        // Runs the work posted during setup before the first scan result arrives.
        shadowOf(Looper.getMainLooper()).idle()

        activity.onScanQRCodeSuccess("https://example.org/not-a-wifi-code")
        shadowOf(Looper.getMainLooper()).idle()
        // A URL leaves the activity running, so scanning continues.
        assertFalse(activity.isFinishing)

        val code = "WIFI:S:CP4000-0001;T:WPA;P:\"12345678\";;"
        activity.onScanQRCodeSuccess(code)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(code, shadowOf(activity).resultIntent.getStringExtra("qrcode"))
    }

    @Test
    fun closingTheErrorWithBackGoesOnScanning() {
        // Registering camera 0 lets Camera.open() succeed and supply the preview size the frames
        // are drawn at.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        val activity = Robolectric.buildActivity(CP4ScanQRCodeActivity::class.java).setup().get()
        val scanner = activity.binding.zxingView
        // The camera is opened only to read its preview size and is released straight away.
        val size = Camera.open().run { parameters.previewSize.also { release() } }
        // a preview frame (NV21) whose luminance plane shows text as a QR code
        fun frame(text: String): ByteArray {
            // The QR matrix is encoded at the preview's own size, so every luminance pixel has
            // exactly one module bit.
            val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height)
            // Byte i maps to column i % width and row i / width. With a 640-wide preview, for
            // example, i = 1300 is column 20 of row 2. Dark modules become 0, and everything else,
            // including the chroma half after width*height, becomes -1 (0xFF).
            return ByteArray(size.width * size.height * 3 / 2) { i ->
                if (i < size.width * size.height && bits.get(i % size.width, i / size.width)) 0 else -1
            }
        }

        scanner.onPreviewFrame(frame("https://example.org/not-a-wifi-code"), null)
        assertTrue(Launch.await { ShadowDialog.getLatestDialog()?.isShowing == true })
        // back: the dialog is cancelled
        ShadowDialog.getLatestDialog().cancel()
        Launch.idle()

        val code = "WIFI:S:CP4000-0001;T:WPA;P:\"12345678\";;"
        scanner.onPreviewFrame(frame(code), null)
        // Finishing may only happen after the frame is decoded, so the test waits for it.
        assertTrue(Launch.await { activity.isFinishing })
        assertEquals(code, shadowOf(activity).resultIntent.getStringExtra("qrcode"))
    }
}
