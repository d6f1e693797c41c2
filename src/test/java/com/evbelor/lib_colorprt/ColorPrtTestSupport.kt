package com.evbelor.lib_colorprt

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Waits for background work while idling the main looper.
 */
object ColorPrtTestSupport {
    /**
     * Idling 20 ms moves the paused main looper forward, and the sleep lets background threads
     * run. The final check counts a condition that became true during the last sleep.
     */
    fun await(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Taps a list row once it is shown. */
    fun RecyclerView.clickRow(position: Int) {
        scrollToPosition(position)
        // The result of the wait is not checked. A row that never appears fails on the next line.
        await { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
