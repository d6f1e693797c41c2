/*
 * Shortens RxJava use: async runs subscription work on the io scheduler and delivers results on
 * the Android main thread, and action subscribes with lambdas, passing each error and the onError
 * callback to RxKotlinDispatcher. The usual order is source.async().action(...), keeping the
 * returned Disposable to stop delivery.
 */
@file:JvmName("RxJavaExtKt")

package com.evbelor.lib_colorprt.ext

import com.evbelor.lib.mvvm.utils.RxKotlinDispatcher
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

fun <T> Observable<T>.action(
    onSuccess: (T) -> Unit,
    onError: (String) -> Unit = {},
    onComplete: () -> Unit = {}
): Disposable {
    // onComplete runs only after the stream ends normally; an error ends it without calling
    // onComplete.
    return this.subscribe(
        {
            onSuccess(it)
        },
        {
            RxKotlinDispatcher.instance.errorDispatcher(it, onError)
        },
        {
            onComplete()
        }
    )
}

/**
 * Work runs on the Schedulers.io() scheduler and results arrive on the Android main thread.
 */
fun <T> Observable<T>.async(): Observable<T> {
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Same scheduling as the Observable version, for one-shot results such as the service calls.
 */
fun <T> Single<T>.async(): Single<T> {
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.action(
    onSuccess: (T) -> Unit,
    onError: (String) -> Unit = {}
): Disposable {
    // A Single ends with either one success value or one error, so no completion callback is
    // needed.
    return this.subscribe({
        onSuccess(it)
    }, {
        RxKotlinDispatcher.instance.errorDispatcher(it, onError)
    })
}
