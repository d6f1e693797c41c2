package com.evbelor.user.ui.pwdlogin

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.evbelor.lib.mvvm.ext.actionSingle
import com.evbelor.lib.mvvm.ext.asyncSingle
import com.evbelor.lib.mvvm.ext.bindViewModel
import com.evbelor.lib.mvvm.viewmodel.KViewModel
import com.evbelor.lib_colorprt.data.model.UserInfo
import com.evbelor.user.R
import com.evbelor.user.ext.isEmail
import com.evbelor.user.ext.isPhone
import com.evbelor.user.model.repository.UserRepository

import com.blankj.utilcode.util.LogUtils
import app.resource.Resource

import util.LanguageHelper

import java.util.Locale

/**
 * Holds the login form state as LiveData and checks the account format. It runs the repository
 * login off the main thread and publishes loading, error and success into loginEvent, which the
 * activity watches. checkLoginHistory prefills account from stored history, and bindViewModel ties
 * each subscription to this view model's lifetime.
 */
class PwdLoginViewModel(app: Application,
    private val userRepository: UserRepository) :
    KViewModel(app) {

    val btnBg = MutableLiveData<Drawable>()

    val account = MutableLiveData<String?>()
    val password = MutableLiveData<String?>()

    init {
        btnBg.value = ContextCompat.getDrawable(app,
            R.drawable.user_selector_btn_pressed)
    }

    val loginEvent = MutableLiveData<Resource<UserInfo>>()

    /**
     * The username is trimmed before the blank check, but blank-check already covers the password,
     * e.g. (" ", "x") gives false and ("a", null) gives false.
     */
    fun enableLogin(username: String?, password: String?) : Boolean {
        return !username?.trim().isNullOrBlank()
                && !password.isNullOrBlank()
    }

    @SuppressLint("CheckResult")
    fun login() {
        // Accepts a phone number or an email; account must be non-null here, or the !! throws.
        if (!(account.value!!.trim().isPhone() || account.value!!.trim().isEmail())) {
            loginEvent.value = Resource.errorRes(R.string.user_please_input_right_contact)
            return
        }

        realLogin()
    }

    @SuppressLint("CheckResult")
    fun loginSea() {
        // Accepts only an email, so a valid phone number is rejected here.
        if (!account.value!!.trim().isEmail()) {
            loginEvent.value = Resource.errorRes(R.string.user_please_input_right_contact)
            return
        }

        realLogin()
    }

    @SuppressLint("CheckResult")
    private fun realLogin() {
        // The account is trimmed and the password is sent as typed; doOnSubscribe publishes the
        // loading state before the request starts.
        val src = userRepository.pwdLogin(account.value!!.trim(), password.value!!)
            .asyncSingle()
            .doOnSubscribe {
                loginEvent.value = Resource.loading(R.string.user_login_ing)
            }
        // An error becomes Resource.error with the throwable, and a success carries the UserInfo.
        src.actionSingle(
            onError = {
                loginEvent.value = Resource.error(it)
            },
            onSuccess = {
                loginEvent.value = Resource.success(it)
            }).bindViewModel(this)
    }

    @SuppressLint("CheckResult")
    fun checkLoginHistory() {
        // Failures are only logged, which leaves account as it was.
        val src = userRepository.loginHistory()
            .asyncSingle()
        // A valid phone is used only when the locale's country matches SIMPLIFIED_CHINESE (CN);
        // otherwise the field is set to an empty string, and when there is no valid phone the
        // stored email, possibly null, is used.
        src.actionSingle(
            onError = {
                LogUtils.e(it)
            },
            onSuccess = {
                account.value = if(it.phone != null && it.phone!!.isPhone()) {
                    // 中国手机号的时候需要区分国内外用户
                    if(LanguageHelper.instance.getLocale().country == Locale.SIMPLIFIED_CHINESE.country) {
                        it.phone
                    } else {
                        ""
                    }
                } else {
                    it.email
                }
            }).bindViewModel(this)
    }
}
