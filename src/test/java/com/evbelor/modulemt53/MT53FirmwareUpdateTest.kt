/*
 * Reuses connectAndRefresh to connect the MT53 screen, waits for the update dot and accepts the
 * newest dialog. It then checks that the MT53Api firmware bytes reach the peer in exactly one
 * flag-1 frame and that the link is down afterwards.
 */
package com.evbelor.modulemt53

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.evbelor.mt53lib.MT53Helper
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.MT53Api
import stubserver.StubServer

/** Firmware update: check on the server stand-in, download, stream the .rbn to the printer stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowInsecureBluetoothDevice::class, ShadowRacyBroadcastReceiver::class])
class MT53FirmwareUpdateTest {
    private val server = StubServer.start(0).also { System.setProperty("colorprt.server", it.url()) }

    @After
    fun tearDown() {
        Mt53Rig.stop()
        server.stop()
        System.clearProperty("colorprt.server")
    }

    @Test
    fun newerFirmwareIsDownloadedAndStreamedToThePrinter() {
        val (activity, peer) = connectAndRefresh()
        // The dot becoming visible shows that the server check found firmware to offer.
        assertTrue(Mt53Rig.waitFor { activity.binding.viewDot.visibility == View.VISIBLE })
        // Takes the last MaterialDialog shown, the most recent one, since earlier dialogs stay in
        // the shown list.
        ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last().getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(Mt53Rig.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.modulemt53_update_success) })
        // The single flag-1 frame's payload must match the server's firmware bytes exactly.
        assertArrayEquals(MT53Api.firmware(), peer.framesWithFlag(1).single().payload)
        // After a successful stream the helper reports that it is not connected.
        assertFalse(MT53Helper.INSTANCE.isConnected())
    }
}
