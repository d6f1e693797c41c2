/*
 * Runs the MT53 print screen against a connected MT53Peer whose printPhases decide which statuses
 * the printer reports after a job. connectedPrinter must run before startPrintScreen so the screen
 * finds a live link. The screen gets a small JPEG by path and offers a readyDialog. The first test
 * scripts phases 2 then 7 and expects one JPG-tagged frame and the finish broadcast. The second
 * scripts none and uses a TestScheduler to jump 20 seconds ahead to the retry dialog. tearDown
 * resets RxJavaPlugins so the swapped scheduler does not outlive a test.
 */
package com.evbelor.modulemt53

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.modulemt53.service.MT53PrintService
import com.evbelor.modulemt53.ui.print.MT53PrintActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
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
import java.io.File
import java.util.concurrent.TimeUnit

/** Print screen: standby offers the print, the JPEG goes out, the printer's phases drive the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowInsecureBluetoothDevice::class, ShadowRacyBroadcastReceiver::class])
class MT53PrintActivityTest {
    /**
     * A getter, so each use reads Mt53Rig.app at that moment rather than when the test is built.
     */
    private val app get() = Mt53Rig.app

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        Mt53Rig.stop()
    }

    /**
     * Starts the rig, asks its binder to connect and attaches the peer once its socket opens; the
     * phases are set before any print is sent.
     */
    private fun connectedPrinter(phases: ByteArray) =
        Mt53Rig.start().let { binder ->
            binder.connectDevice(PRTPrinter().apply { name = "MT53-0001"; addr = "00:11:22:33:44:55" })
            Mt53Rig.attachPeerWhenOpened()!!.also { it.printPhases = phases }
        }

    private fun startPrintScreen(): MT53PrintActivity {
        // A 64 by 96 JPEG in the cache dir, whose absolute path goes in the filePath extra.
        val photo = File(app.cacheDir, "photo.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 96, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val controller = Robolectric.buildActivity(MT53PrintActivity::class.java,
            Intent(app, MT53PrintActivity::class.java).putExtra("filePath", photo.absolutePath))
        return controller.setup().get()
    }

    @Test
    fun standbyOffersThePrintAndTheFinishPhaseClosesTheScreen() {
        val peer = connectedPrinter(byteArrayOf(2, 7))
        val activity = startPrintScreen()
        assertTrue(Mt53Rig.waitFor { activity.readyDialog?.isShowing == true })
        activity.readyDialog!!.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(Mt53Rig.waitFor { activity.isFinishing })
        // single() fails unless exactly one flag-0 frame arrived, and its tag must be the ASCII
        // bytes of JPG.
        val frame = peer.framesWithFlag(0).single()
        assertArrayEquals("JPG".toByteArray(), frame.tag)
        // The finish phase also shows up app-wide as the ACTION_AUTO_PR_Finish broadcast.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == MT53PrintService.ACTION_AUTO_PR_Finish })
    }

    @Test
    fun aPrintThatDoesNotStartIn20sOffersRetryWhichAsksForStatusAgain() {
        // Installed before connecting and opening the screen, so computation-scheduler timers
        // created later run on this virtual clock instead of real time.
        val timer = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        // With no phases the printer never starts, so only the timeout can move the screen on.
        val peer = connectedPrinter(byteArrayOf())
        val activity = startPrintScreen()
        assertTrue(Mt53Rig.waitFor { activity.readyDialog?.isShowing == true })
        activity.readyDialog!!.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(Mt53Rig.waitFor { activity.binding.tvStatus.text == activity.getString(R.string.modulemt53_send_finish) })
        // The ready dialog is dismissed so it cannot be mistaken for the retry dialog fetched
        // next.
        activity.readyDialog!!.dismiss()
        // Moves the virtual clock exactly 20 seconds, then idles the main looper so the timeout's
        // UI work runs.
        timer.advanceTimeBy(20, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        val retry = ShadowDialog.getLatestDialog()
        // The button is looked up by name at runtime with getIdentifier, and its text must be the
        // retry string.
        val right = retry.findViewById<TextView>(app.resources.getIdentifier("printTvRight", "id", app.packageName))
        assertEquals(activity.getString(R.string.colorprt_retry), right.text.toString())
        // Counts the flag-0x0B status queries before the tap; retry must add exactly one and then
        // show the ready dialog again.
        val statusQueries = peer.framesWithFlag(0x0B).size
        right.performClick()
        assertTrue(Mt53Rig.waitFor { peer.framesWithFlag(0x0B).size == statusQueries + 1 })
        assertTrue(Mt53Rig.waitFor { activity.readyDialog?.isShowing == true })
    }
}
