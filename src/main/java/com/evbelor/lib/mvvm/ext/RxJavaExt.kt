/*
 * Extension helpers for RxJava streams. They subscribe with failures turned into messages by the
 * shared RxKotlinDispatcher, and they move the work onto the io scheduler while delivering results
 * on the Android main thread. They also register a Disposable with a KViewModel so the view model
 * can dispose of it.
 */
package com.evbelor.lib.mvvm.ext

import com.evbelor.lib.mvvm.utils.RxKotlinDispatcher
import com.evbelor.lib.mvvm.viewmodel.KViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Observable immediately invoke action
 */
fun <T> Observable<T>.action(
    onSuccess: (data: T) -> Unit,
    onError: (data: String) -> Unit = {},
    onComplete: () -> Unit = {}
): Disposable = subscribe(
    onSuccess,
    { RxKotlinDispatcher.instance.errorDispatcher(it, onError) },
    onComplete
)

/**
 * Single immediately invoke action
 */
fun <T> Single<T>.actionSingle(
    onSuccess: (data: T) -> Unit,
    onError: (data: String) -> Unit
): Disposable = subscribe(
    onSuccess,
    { RxKotlinDispatcher.instance.errorDispatcher(it, onError) }
)

/**
 * Observable async
 */
fun <T> Observable<T>.async(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Single async
 */
fun <T> Single<T>.asyncSingle(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Only adds the subscription to the view model's disposableHolder, and that holder decides when it
 * is disposed.
 */
fun Disposable.bindViewModel(vm: KViewModel) {
    vm.disposableHolder.add(this)
}
