/*
 * Singleton holding the function that maps a Throwable to a message for onError callbacks.
 */
package com.evbelor.lib.mvvm.utils

import androidx.annotation.VisibleForTesting

/**
 * Global exception handler
 */
class RxKotlinDispatcher private constructor() {

    companion object {
        val instance: RxKotlinDispatcher = InstanceHolder.instance
    }

    /**
     * Tests may replace this; by default a null throwable or message yields "UnKnow".
     */
    @VisibleForTesting
    internal var errorDispatcher: ((Throwable?, (String) -> Unit) -> Unit) = { e, onError ->
        (e?.message ?: "UnKnow").apply {
            onError(this)
        }
    }

    private object InstanceHolder {
        val instance = RxKotlinDispatcher()
    }
}
