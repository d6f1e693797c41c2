/*
 * Drives the MT53 connection-manager screen over the shadowed Bluetooth link. connectAndRefresh
 * saves a printer, opens the screen, taps connect and attaches an MT53Peer once the socket is
 * open. It then waits for the connected status and the version to show. The test then resets the
 * printer and forgets it. connectAndRefresh is internal so the firmware-update test can share it;
 * it calls Mt53Rig.start itself, and tearDown stops the rig and the server.
 */
package com.evbelor.modulemt53

import android.os.Looper
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.modulemt53.ui.setting.MT53ConnectConfigActivity
import com.evbelor.mt53lib.MT53Helper
import org.junit.After
import org.litepal.LitePal
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubprinter.MT53Peer
import stubserver.MT53Api
import stubserver.StubServer
import java.time.Duration

/** Connection manager against the printer stand-in and the firmware server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowInsecureBluetoothDevice::class, ShadowRacyBroadcastReceiver::class])
class MT53ConnectConfigTest {
    /**
     * The server starts as the test instance is built, and colorprt.server points at it from then
     * on.
     */
    private val server = StubServer.start(0).also { System.setProperty("colorprt.server", it.url()) }

    @After
    fun tearDown() {
        Mt53Rig.stop()
        server.stop()
        System.clearProperty("colorprt.server")
    }

    @Test
    fun connectRefreshesResetsAndForgets() {
        // Connecting has already shown battery 80% and the saved name by the time this returns.
        val (activity, peer) = connectAndRefresh()
        assertEquals("80%", activity.binding.tvMt53Power.text.toString())
        assertEquals("MT53-0001", activity.binding.tvMt53Name.text.toString())
        activity.binding.btnReset.performClick()
        assertTrue(Mt53Rig.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.colorprt_reset_success) })
        // Exactly one frame flagged 0x45 reaches the peer for the single tap.
        assertEquals(1, peer.framesWithFlag(0x45).size)
        // forget: the link drops and the saved printer is gone
        activity.binding.btnClear.performClick()
        // Forgetting both drops the helper's link and deletes every stored PRTPrinter row.
        assertTrue(!MT53Helper.INSTANCE.isConnected())
        assertTrue(LitePal.findAll(PRTPrinter::class.java).isEmpty())
    }
}

/** Opens the screen with a saved printer, taps connect and waits for the refreshed printer info. */
internal fun connectAndRefresh(): Pair<MT53ConnectConfigActivity, MT53Peer> {
    Mt53Rig.start()
    // type 3 is the type the print service stores for MT53 printers.
    PRTPrinter().apply { name = "MT53-0001"; addr = "00:11:22:33:44:55"; type = 3; lasttime = "1" }.save()
    val controller = Robolectric.buildActivity(MT53ConnectConfigActivity::class.java)
    val activity = controller.setup().get()
    activity.binding.layoutMt53Connect.performClick()
    // The peer can only attach after the tap opens a socket; a null here fails the test at the !!.
    val peer = Mt53Rig.attachPeerWhenOpened()!!
    assertTrue(Mt53Rig.waitFor { activity.binding.tvStatusMt53.text == activity.getString(R.string.modulemt53_connected) })
    // Idling the main looper for 2 seconds of virtual time runs the delayed work posted after
    // connecting before the version is awaited.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    assertTrue(Mt53Rig.waitFor { activity.binding.tvMt53Version.text == "V1.0.3" })
    return activity to peer
}
