/*
 * Drives a verification-code login screen: it prefills the contact from the stored login history,
 * requests a code for a phone or email, counts down before another request is allowed, and logs in
 * with the entered code. Results reach the view through LiveData: codeEvent for code requests,
 * loginEvent and errorMsg for login, and timeCount for the seconds left. The time of the last
 * successful send for each contact is kept through CodeSPHelper, so realGetCode can resume a
 * countdown instead of requesting a new code within 60 seconds. contact must be set before
 * getCode, getCodeSea or login run, since they read it with !!.
 */
package com.evbelor.user.ui.authlogin

import com.evbelor.user.app.UserConstant
import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.evbelor.lib.mvvm.ext.actionSingle
import com.evbelor.lib.mvvm.ext.bindViewModel
import com.evbelor.lib.mvvm.ext.async
import com.evbelor.lib.mvvm.ext.asyncSingle
import com.evbelor.lib.mvvm.viewmodel.KViewModel
import com.evbelor.lib_colorprt.data.model.UserInfo
import com.evbelor.user.R
import com.evbelor.user.ext.isEmail
import com.evbelor.user.ext.isPhone
import com.evbelor.user.model.repository.UserRepository
import com.evbelor.user.utils.CodeSPHelper
import com.blankj.utilcode.util.LogUtils
import app.resource.Resource
import util.LanguageHelper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit

class AuthCodeLoginViewModel(application: Application, private val userRepository: UserRepository) :
    KViewModel(application) {

    val btnContactBg = MutableLiveData<Drawable>()
    val btnCheckBg = MutableLiveData<Drawable>()
    val checkCodeViewBg = MutableLiveData<Int>()
    private var timeDisposable: Disposable? = null

    val contact = MutableLiveData<String>()
    val timeCount = MutableLiveData<Long>()
    val errorMsg = MutableLiveData<String>()

    val codeEvent = MutableLiveData<Resource<String>>()
    val loginEvent = MutableLiveData<Resource<UserInfo>>()

    init {
        btnContactBg.value =
            ContextCompat.getDrawable(application, R.drawable.user_selector_btn_pressed)
        btnCheckBg.value =
            ContextCompat.getDrawable(application, R.drawable.user_selector_btn_pressed)
        checkCodeViewBg.value = R.drawable.user_selector_auth_code_selected
    }

    fun checkLoginHistory() {
        userRepository.loginHistory()
            .asyncSingle()
            .actionSingle({
                // A stored phone number is only prefilled for the mainland China locale
                contact.value = if (it.phone?.isPhone() == true) {
                    if (LanguageHelper.instance.getLocale().country == Locale.SIMPLIFIED_CHINESE.country) it.phone else ""
                } else {
                    it.email
                }

            }, {
                LogUtils.e(it)
            })
            .bindViewModel(this)
    }

    /**
     * Returns true only when the input has a non-whitespace character; null gives false.
     */
    fun enableGetCode(code: String?) = code?.trim()?.isNotBlank()
        ?: false

    /**
     * The resend button is enabled only when no countdown value exists yet or the countdown has
     * reached 0.
     */
    fun enableReGetCode(time: Long?) = time == null || time == 0L

    fun reGetBtnText(time: Long?) = if (time == null || time == 0L) {
        getApplication<Application>().getString(R.string.user_re_get_code2_normal)
    } else {
        getApplication<Application>().getString(R.string.user_re_get_code2, time.toString())
    }

    /**
     * Any running countdown is disposed first, so two timers never write timeCount at once. With
     * total = 3, interval emits 0, 1 and 2 before take(3) stops it, so timeCount receives 2, 1 and
     * 0.
     */
    fun timeCount(total: Long) {
        timeDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        // Emits the remaining seconds once per second, counting down to 0
        timeDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .async()
            .take(total)
            .map { total - 1 - it }
            .subscribe({
                timeCount.value = it
            })
    }

    companion object {
        /**
         * Minimum gap in seconds between two code requests for the same contact, and also the
         * length of a fresh countdown.
         */
        private const val TIME = 60L
    }

    /**
     * Accepts the trimmed contact only if it is an email or a phone number; otherwise codeEvent
     * gets an error and no request is sent.
     */
    fun getCode() {
        if (!contact.value!!.trim().isEmail() && !contact.value!!.trim()
                .isPhone()
        ) {
            codeEvent.value =
                Resource.errorRes(R.string.user_please_input_right_contact)
            return
        }

        realGetCode(contact.value!!.trim())
    }

    /**
     * Same flow as getCode, but only an email address is accepted.
     */
    fun getCodeSea() {
        if (!contact.value!!.trim().isEmail()) {
            codeEvent.value =
                Resource.errorRes(R.string.user_please_input_right_contact)
            return
        }

        realGetCode(contact.value!!.trim())
    }

    private fun realGetCode(contact: String) {
        val lastCodeGetTime = CodeSPHelper.getSP(UserConstant.SMS_TYPE_LOGIN).getLong(contact)
        val currentTime = System.currentTimeMillis()
        // A code was sent less than a minute ago: only resume the countdown
        if (currentTime - lastCodeGetTime < TIME * 1000) {
            codeEvent.value =
                Resource.success(getApplication<Application>().getString(R.string.user_code_has_send))
            // Example: a send 25,400 ms ago gives 60 - 25 = 35 seconds left, because the integer
            // division drops the fraction.
            val remainSeconds = TIME - (currentTime - lastCodeGetTime) / 1000
            timeCount(remainSeconds)
        } else {
            userRepository.getVerificationCode(contact, UserConstant.SMS_TYPE_LOGIN)
                .asyncSingle()
                .doOnSubscribe {
                    codeEvent.value = Resource.loading(R.string.user_get_code_ing)
                }
                .actionSingle({
                    // Only a response code of 200 stores the send time, so a rejected request does
                    // not block a retry for a minute.
                    if (it.code == 200) {
                        CodeSPHelper.getSP(UserConstant.SMS_TYPE_LOGIN).put(contact, System.currentTimeMillis())
                        codeEvent.value =
                            Resource.success(getApplication<Application>().getString(R.string.user_get_code_success))
                        timeCount(TIME)
                    } else {
                        codeEvent.value = Resource.error(it.msg)
                    }
                }, {
                    codeEvent.value = Resource.error(it)
                })

                .bindViewModel(this)
        }
    }

    fun login(code: String) {
        userRepository.codeLogin(contact.value!!.trim(), code)
            .asyncSingle()
            .doOnSubscribe {
                loginEvent.value = Resource.loading(R.string.user_login_ing)
            }
            .actionSingle({
                // Clears any earlier error so the view stops showing it after a successful login.
                errorMsg.value = null
                loginEvent.value = Resource.success(it)
            }, {
                errorMsg.value = it
                loginEvent.value = Resource.error(it)
            })
            .bindViewModel(this)
    }

    override fun onCleared() {
        super.onCleared()
        // The countdown subscription is not passed to bindViewModel, so it is disposed here by
        // hand.
        timeDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }
}
