/*
 * Keeps at most one pending timer in a shared field: each timer call first disposes the previous
 * one, so only the latest callback can fire, and it fires on the main thread.
 */
package com.evbelor.lib_colorprt.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * One pending timer at a time: timer replaces it, cancel drops it.
 */
object RxTimerUtil {
    private var disposable: Disposable? = null

    interface IRxNext {
        fun doNext(number: Long)
    }

    fun timer(milliseconds: Long, next: IRxNext) {
        cancel()
        // The callback receives the timer's single emitted value, 0.
        disposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { next.doNext(it) }
    }

    fun cancel() {
        disposable?.dispose()
        disposable = null
    }
}
