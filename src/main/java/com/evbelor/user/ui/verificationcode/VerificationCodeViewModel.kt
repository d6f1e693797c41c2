package com.evbelor.user.ui.verificationcode

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evbelor.lib.mvvm.ext.actionSingle
import com.evbelor.lib.mvvm.ext.async
import com.evbelor.lib.mvvm.ext.asyncSingle
import com.evbelor.lib.mvvm.ext.bindViewModel
import com.evbelor.lib.mvvm.ext.subscribe
import com.evbelor.lib.mvvm.viewmodel.KViewModel
import com.evbelor.user.R
import com.evbelor.user.ext.isEmail
import com.evbelor.user.ext.isPhone
import com.evbelor.user.model.repository.UserRepository
import com.evbelor.user.utils.CodeSPHelper
import common.Event
import common.Logger
import q5.g_2
import t5.b_2
import java.util.concurrent.TimeUnit

/**
 * Requests verification codes and drives a countdown that blocks re-requests for TIME seconds per
 * contact and type.
 */
class VerificationCodeViewModel(application: Application,
                                private val userRepository: UserRepository) : KViewModel(application) {


    companion object {
        private const val TIME = 60L
    }

    val code = MutableLiveData<String>()

    val timeCount = MutableLiveData<Long>()

    val codeEvent = MutableLiveData<Event<String>>()

    private var timeDisposable: b_2? = null

    init {
        timeCount.value = 0
    }

    fun getCode(contact: String, type: Int) {
        if (!contact.trim().isPhone() && !contact.trim().isEmail()) {
            codeEvent.value = Event.errorRes(R.string.user_please_input_right_contact)
            return
        }
        realGetCode(contact.trim(), type)
    }

    fun getSeaCode(contact: String, type: Int) {
        if (!contact.trim().isEmail()) {
            codeEvent.value = Event.errorRes(R.string.user_please_input_right_contact)
            return
        }
        realGetCode(contact.trim(), type)
    }

    private fun realGetCode(contact: String, smsType: Int) {
        val lastGetTime = CodeSPHelper.getSP(smsType).getLong(contact)
        val currentTime = System.currentTimeMillis()
        val gap = currentTime - lastGetTime
        Logger.log("gap -> $gap")
        // a code was already sent to this contact within the last minute
        if (gap < 60000L) {
            codeEvent.value = Event.success(getApplication<Application>().getString(R.string.user_code_has_send))
            timeCount(TIME - gap / 1000)
        } else {
            // The loading event is posted when the request is subscribed to, before any response
            // arrives.
            val disposable = asyncSingle(userRepository.getVerificationCode(contact, smsType))
                    .c { codeEvent.value = Event.loading(R.string.user_get_code_ing) }
            bindViewModel(
                actionSingle(disposable, { response ->
                    if (response.code == 200) {
                        codeEvent.value = Event.success(getApplication<Application>().getString(R.string.user_get_code_success))
                        // The send time is stored only after a 200 response, so failed requests
                        // leave the contact free to retry at once.
                        CodeSPHelper.getSP(smsType).put(contact, System.currentTimeMillis())
                        timeCount(TIME)
                    } else {
                        codeEvent.value = Event.error(response.msg)
                    }
                }) { msg ->
                    codeEvent.value = Event.error(msg)
                }, this)
        }
    }


    private fun timeCount(totalTime: Long) {
        // Any running countdown is disposed first so two timers never write timeCount at the same
        // time.
        if (timeDisposable != null && !timeDisposable!!.isDisposed) {
            timeDisposable?.dispose()
        }
        val disposable = g_2.v(0, 1, TimeUnit.SECONDS)
            .async()
            .L(totalTime)
            .z { time -> totalTime - 1 - time }
        timeDisposable = subscribe(disposable, { v -> timeCount.value = v })
    }

    /**
     * A null or blank contact, or a countdown still above zero, keeps the button disabled.
     */
    fun enableGetCode(phone: String?, time: Long): Boolean {
        if (phone == null)
            return false
        return !phone.trim().isBlank() &&  time <= 0
    }

    /**
     * While counting, the seconds left are formatted into the re-request text.
     */
    fun codeBtnText(time: Long): String {
        return if (time > 0) {
            String.format(getApplication<Application>().getText(R.string.user_re_get_code).toString(), time)
        } else {
            getApplication<Application>().getText(R.string.user_get_code).toString()
        }
    }

    /**
     * The countdown is disposed here because it outlives the screen otherwise and would keep
     * writing timeCount.
     */
    override fun onCleared() {
        super.onCleared()
        if (timeDisposable != null && !timeDisposable!!.isDisposed) {
            timeDisposable?.dispose()
        }
    }

}
