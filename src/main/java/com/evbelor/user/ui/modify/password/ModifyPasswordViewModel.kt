/*
 * Validates the new password locally and, only if it passes, asks UserRepository to change it for
 * the contact using the code. Every outcome, including local validation failures, is published on
 * modifyEvent.
 */
package com.evbelor.user.ui.modify.password

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.evbelor.lib.mvvm.ext.actionSingle
import com.evbelor.lib.mvvm.ext.asyncSingle
import com.evbelor.lib.mvvm.viewmodel.KViewModel
import com.evbelor.user.R
import com.evbelor.user.model.repository.UserRepository
import app.resource.Resource

class ModifyPasswordViewModel (application: Application, private val userRepository: UserRepository):KViewModel(application){

    /**
     * The whole string must be at least six characters, each a letter, digit, printable ASCII
     * character from ! to ~, or whitespace: "abc 12" passes, while a Chinese character fails.
     */
    private val passwordRegex by lazy { Regex("^[A-Za-z0-9!-~\\s]{6,}") }

    val btnBg = MutableLiveData<Drawable>()

    val contact = MutableLiveData<String>()

    var password = MutableLiveData<String>()

    var confirmPassword = MutableLiveData<String>()

    init {
        btnBg.value = ContextCompat.getDrawable(application, R.drawable.user_selector_btn_pressed)
    }

    val modifyEvent = MutableLiveData<Resource<String>>()

    /**
     * The code and password must be non-blank, but the confirmation only non-empty, so a
     * confirmation of spaces still enables the action.
     */
    fun enableModify(code: String?, pass: String?, confirmPass: String?)
            = code != null && code.isNotBlank() && pass != null && pass.isNotBlank() && confirmPass != null && confirmPass.isNotEmpty()

    fun modify(code: String) {

        // The checks run length, then format, then equality, so "abc12" reports the length error.
        if (password.value!!.length < 6) {
            modifyEvent.value = Resource.errorRes(R.string.user_password_length_error)
            return
        } else if (!passwordRegex.matches(password.value!!)) {
            modifyEvent.value = Resource.errorRes(R.string.user_password_format_error)
            return
        } else if (password.value != confirmPassword.value) {
            modifyEvent.value = Resource.errorRes(R.string.user_password_is_no_equal)
            return
        }


        // contact and password are force-unwrapped. Only a response code of 200 counts as success;
        // any other code surfaces its msg as an error.
        userRepository.modifyPassword(contact.value!!, password.value!!, code).asyncSingle()
            .doOnSubscribe { modifyEvent.value = Resource.loading(R.string.user_modify_ing) }
            .actionSingle(onSuccess = {
                if (it.code == 200)
                    modifyEvent.value = Resource.success(contact.value)
                else
                    modifyEvent.value = Resource.error(it.msg)
            }, onError = { modifyEvent.value = Resource.error(it) })
    }
}
