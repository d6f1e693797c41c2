/*
 * Requests verification codes for a phone or email contact, runs a resend countdown and exposes
 * the results as LiveData for the UI. getCode and getSeaCode validate and trim the contact before
 * handing it to realGetCode. realGetCode checks the last send time, which is stored per code type
 * and per contact. Inside one minute it reports the code as already sent and resumes the
 * countdown; otherwise it calls the repository and starts a full countdown. Only one timer drives
 * timeCount at a time, and onCleared disposes it.
 */
package com.evbelor.user.ui.verificationcode

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evbelor.lib.mvvm.ext.actionSingle
import com.evbelor.lib.mvvm.ext.async
import com.evbelor.lib.mvvm.ext.asyncSingle
import com.evbelor.lib.mvvm.ext.bindViewModel
import com.evbelor.lib.mvvm.viewmodel.KViewModel
import com.evbelor.user.R
import com.evbelor.user.ext.isEmail
import com.evbelor.user.ext.isPhone
import com.evbelor.user.model.repository.UserRepository
import com.evbelor.user.utils.CodeSPHelper
import app.resource.Resource
import com.blankj.utilcode.util.LogUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class VerificationCodeViewModel(application: Application,
                                private val userRepository: UserRepository) : KViewModel(application) {


    companion object {
        /**
         * Countdown length in seconds, which matches the 60000 ms resend window checked in
         * realGetCode.
         */
        private const val TIME = 60L
    }

    val code = MutableLiveData<String>()

    val timeCount = MutableLiveData<Long>()

    val codeEvent = MutableLiveData<Resource<String>>()

    private var timeDisposable: Disposable? = null

    init {
        // Starts at zero, so enableGetCode allows a request before any countdown has run.
        timeCount.value = 0
    }

    fun getCode(contact: String, type: Int) {
        if (!contact.trim().isPhone() && !contact.trim().isEmail()) {
            codeEvent.value = Resource.errorRes(R.string.user_please_input_right_contact)
            return
        }
        realGetCode(contact.trim(), type)
    }

    /**
     * Unlike getCode, this accepts only an email contact, and a phone number gets the same error
     * event.
     */
    fun getSeaCode(contact: String, type: Int) {
        if (!contact.trim().isEmail()) {
            codeEvent.value = Resource.errorRes(R.string.user_please_input_right_contact)
            return
        }
        realGetCode(contact.trim(), type)
    }

    private fun realGetCode(contact: String, smsType: Int) {
        val lastGetTime = CodeSPHelper.getSP(smsType).getLong(contact)
        val currentTime = System.currentTimeMillis()
        val gap = currentTime - lastGetTime
        LogUtils.d("gap -> $gap")
        // a code was already sent to this contact within the last minute
        if (gap < 60000L) {
            codeEvent.value = Resource.success(getApplication<Application>().getString(R.string.user_code_has_send))
            // Resumes with the time left in the window: a gap of 20000 ms gives 60 - 20 = 40
            // seconds.
            timeCount(TIME - gap / 1000)
        } else {
            userRepository.getVerificationCode(contact, smsType).asyncSingle()
                    .doOnSubscribe { codeEvent.value = Resource.loading(R.string.user_get_code_ing) }
                .actionSingle({ response ->
                    if (response.code == 200) {
                        codeEvent.value = Resource.success(getApplication<Application>().getString(R.string.user_get_code_success))
                        // The send time is stored only after a 200 response, so a failed request
                        // does not start the one-minute lock.
                        CodeSPHelper.getSP(smsType).put(contact, System.currentTimeMillis())
                        timeCount(TIME)
                    } else {
                        codeEvent.value = Resource.error(response.msg)
                    }
                }) { msg ->
                    codeEvent.value = Resource.error(msg)
                }.bindViewModel(this)
        }
    }


    private fun timeCount(totalTime: Long) {
        // Disposes any running timer first, so a new countdown never competes with an old one
        // writing to timeCount.
        if (timeDisposable != null && !timeDisposable!!.isDisposed) {
            timeDisposable?.dispose()
        }
        // Emits 0, 1, 2 and so on once a second, starting immediately; take stops it after
        // totalTime ticks and map counts down, so a totalTime of 60 yields 59 down to 0.
        timeDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .async()
            .take(totalTime)
            .map { time -> totalTime - 1 - time }
            .subscribe { v -> timeCount.value = v }
    }

    fun enableGetCode(phone: String?, time: Long): Boolean {
        if (phone == null)
            return false
        return !phone.trim().isBlank() &&  time <= 0
    }

    fun codeBtnText(time: Long): String {
        return if (time > 0) {
            String.format(getApplication<Application>().getText(R.string.user_re_get_code).toString(), time)
        } else {
            getApplication<Application>().getText(R.string.user_get_code).toString()
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (timeDisposable != null && !timeDisposable!!.isDisposed) {
            timeDisposable?.dispose()
        }
    }

}
