/*
 * Holds the registration form as LiveData and validates the password locally. When the password
 * passes, it calls the repository's register and reports loading, success or failure through
 * registerEvent. register() expects contact, password and confirmPassword to already hold values.
 */
package com.evbelor.user.ui.register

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
import com.evbelor.user.model.repository.UserRepository
import app.resource.Resource

class RegisterViewModel(
    application: Application,
    private val userRepository: UserRepository
) : KViewModel(application) {

    /**
     * 可以是数字、字母、特殊字符：包括!@#$%^&*()-_+:;"的随意组合
     * 不能有中文和中文字符
     */
    private val passwordRegex: Regex by lazy { Regex("^[A-Za-z0-9!-~\\s]{6,}") }

    val registerBtn = MutableLiveData<Drawable>()

    val contact = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()

    val registerEvent = MutableLiveData<Resource<UserInfo>>()

    init {
        registerBtn.value =
                ContextCompat.getDrawable(application, R.drawable.user_selector_btn_pressed)
    }

    /**
     * The result is true only when contact, password and code are non-empty and confirmPassword is
     * non-empty after trimming, so a confirmPassword of "  " gives false.
     */
    fun enableRegister(
        contact: String?,
        password: String?,
        confirmPassword: String?,
        verificationCode: String?
    ) = when {
        contact.isNullOrEmpty() -> false
        password.isNullOrEmpty() -> false
        confirmPassword?.trim().isNullOrEmpty() -> false
        verificationCode.isNullOrEmpty() -> false
        else -> true
    }

    /**
     * The checks run in order and the first failure wins: "abc" reports the length error, then the
     * format error, then a mismatch. Only after all three pass is the request sent, with the
     * trimmed contact passed twice and loading posted on subscribe.
     */
    fun register(verificationCode: String) {
        when {
            password.value!!.length < 6 -> registerEvent.value = Resource.errorRes(R.string.user_password_length_error)
            !passwordRegex.matches(password.value!!) -> registerEvent.value = Resource.errorRes(R.string.user_password_format_error)
            password.value != confirmPassword.value -> registerEvent.value = Resource.errorRes(R.string.user_password_is_no_equal)
            else -> {
                userRepository.register(contact.value!!.trim(), this.password.value!!, contact.value!!.trim(), verificationCode)
                    .asyncSingle().doOnSubscribe { registerEvent.value = Resource.loading(R.string.user_register_ing) }.actionSingle(
                        onSuccess = { registerEvent.value = Resource.success(it) },
                        onError = { registerEvent.value = Resource.error(it) })
                    .bindViewModel(this)
            }
        }
    }
}
