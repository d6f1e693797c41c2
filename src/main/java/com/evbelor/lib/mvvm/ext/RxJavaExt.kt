package com.evbelor.lib.mvvm.ext

import com.evbelor.lib.mvvm.utils.RxKotlinDispatcher
import com.evbelor.lib.mvvm.viewmodel.KViewModel
import q5.g_2
import q5.m_2
import t5.b_2

/**
 * Observable immediately invoke action
 */
fun <T> g_2<T>.action(
    onSuccess: (data: T) -> Unit,
    onError: (data: String) -> Unit = {},
    onComplete: () -> Unit = {}
): b_2 = H(
    onSuccess,
    { RxKotlinDispatcher.instance.errorDispatcher(it, onError) },
    onComplete
)

/**
 * Single immediately invoke action
 */
fun <T> m_2<T>.action(
    onSuccess: (data: T) -> Unit,
    onError: (data: String) -> Unit
): b_2 = g(
    onSuccess,
    { RxKotlinDispatcher.instance.errorDispatcher(it, onError) }
)

/**
 * Observable async
 */
fun <T> g_2<T>.async(): g_2<T> =
    K(i6.a_2.b()).B(s5.a_2.a())

/**
 * Single async
 */
fun <T> m_2<T>.async(): m_2<T> =
    i(i6.a_2.b()).f(s5.a_2.a())

/**
 * Adding to the view model's holder ties this subscription's disposal to that holder.
 */
fun b_2.bindVM(vm: KViewModel) {
    vm.disposableHolder.add(this)
}
