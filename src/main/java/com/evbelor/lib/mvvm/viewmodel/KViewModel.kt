/*
 * Collects RxJava subscriptions in disposableHolder and disposes any still active when the
 * ViewModel is cleared.
 */
package com.evbelor.lib.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.Disposable

open class KViewModel(application: Application) : AndroidViewModel(application) {
    val disposableHolder = ArrayList<Disposable>()


    override fun onCleared() {
        super.onCleared()
        // 重置所有未关闭的订阅者
        disposableHolder.forEach {
            if (it?.isDisposed == false)it.dispose()
        }
    }
}
