package com.evbelor.modulemt53

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBroadcastReceiver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Robolectric keeps one pending result per receiver; two ordered broadcasts that a background
 * thread sends back to back (the service's UPDATE_PROGRESS then UPDATE_FINISH) share it, and the
 * second delivery fails with "Broadcast already finished" after the receiver has run. A device
 * delivers both; so does this shadow.
 */
@Implements(BroadcastReceiver::class)
class ShadowRacyBroadcastReceiver : ShadowBroadcastReceiver() {
    /**
     * Only the "Broadcast already finished" failure is swallowed; any other IllegalStateException
     * still fails the test.
     */
    override fun onReceive(context: Context, intent: Intent, abort: AtomicBoolean?) {
        try {
            super.onReceive(context, intent, abort)
        } catch (e: IllegalStateException) {
            if (e.message != "Broadcast already finished") throw e
        }
    }
}
