/*
 * Exposes two repository requests to the UI as LiveData of Resource, each set to loading on
 * subscribe and then to success or error. auth passes on the Consume data and persists the raw
 * response in SPUtils, while getInstructions passes on an Int. Only the getInstructions
 * subscription is kept in disposable, so it is the only one cancelled in onCleared.
 */
package com.evbelor.lib_colorprt.ui.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.evbelor.lib_colorprt.data.model.Consume
import com.evbelor.lib_colorprt.data.repository.ColorPrtRepository
import com.evbelor.lib_colorprt.ext.action
import com.evbelor.lib_colorprt.ext.async

import io.reactivex.disposables.Disposable

import app.resource.Resource

class AuthViewModel(private val colorRepository: ColorPrtRepository) : ViewModel() {

    val authEvent = MutableLiveData<Resource<Consume>>()
    private var disposable: Disposable? = null
    /**
     * Gets loading, then the Int from getInstructions or a fixed "error" message that drops the
     * throwable.
     */
    val instructionsEvent = MutableLiveData<Resource<Int>>()

    /**
     * The result is not kept in disposable, so onCleared never cancels this request. The whole
     * response is stored as JSON under "authJson" before observers get its data, or its Reason
     * when its ResultCode is not 200.
     */
    fun auth(ciphertext: String, userid: String) {

        colorRepository.cpAddConsume(ciphertext, userid)
            .async()
            .doOnSubscribe {
                authEvent.value = Resource.loading(null)
            }.action(onSuccess = {
                SPUtils.getInstance().put("authJson", GsonUtils.toJson(it))
                authEvent.value = if (it.code == 200) Resource.success(it.data) else Resource.error(it.msg, null)
            }, onError = {
                authEvent.value = Resource.error(it, null)
            })
    }

    fun getInstructions(code: String) {

        // Each call overwrites disposable, so only the latest request is cancelled in onCleared;
        // an earlier one keeps running.
        disposable = colorRepository.getInstructions(code).async()
            .doOnSubscribe {
                instructionsEvent.value = Resource.loading(null)
            }.subscribe({
                instructionsEvent.value = Resource.success(it)
            }, {
                instructionsEvent.value = Resource.error("error", null)
            })
    }

    override fun onCleared() {
        super.onCleared()
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
    }
}
