/*
 * Holds the password-reset form state and sends the reset request. enableForget reports whether
 * all four inputs are filled. forget checks the password in a fixed order (length, allowed
 * characters, then match with the confirmation) and posts the first failure as an error resource.
 * Only when all three checks pass does it call modifyPassword with the trimmed contact.
 * forgetEvent then goes to loading on subscribe, to success with the trimmed contact on code 200,
 * or to an error from the message or the throwable.
 */
package com.evbelor.user.ui.forget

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

class ForgetViewModel(application: Application, private val userRepository: UserRepository) : KViewModel(application) {

    private val passwordRegex: Regex by lazy {
        // With matches(), the whole string must be ASCII characters from '!' to '~' or whitespace,
        // at least six of them: "abc 12" passes, "abcé12" fails.
        Regex("^[A-Za-z0-9!-~\\s]{6,}")
    }

    val btnBg = MutableLiveData<Drawable>()

    val contact = MutableLiveData<String>()
    var password = MutableLiveData<String>()
    var confirmPassword = MutableLiveData<String>()

    val forgetEvent = MutableLiveData<Resource<String>>()

    init {
        btnBg.value = ContextCompat.getDrawable(application, R.drawable.user_selector_btn_pressed)
    }

    /**
     * Only the account is trimmed, so "  " as the account gives false, while "  " as a password
     * counts as filled.
     */
    fun enableForget(account: String?, password: String?, confirmPassword: String?, code: String?): Boolean {
        return !account?.trim().isNullOrEmpty() && !password.isNullOrEmpty() && !confirmPassword.isNullOrEmpty() && !code.isNullOrEmpty()
    }

    fun forget(code: String) {
        // The length check runs before the regex, which also demands six characters, so a short
        // password gets its own message; a null password or contact throws at the !! operators.
        if (password.value!!.length < 6) {
            forgetEvent.value = Resource.errorRes(R.string.user_password_length_error)
            return
        }

        if (!password.value!!.matches(passwordRegex)) {
            forgetEvent.value = Resource.errorRes(R.string.user_password_format_error)
            return
        }

        if (password.value != confirmPassword.value) {
            forgetEvent.value = Resource.errorRes(R.string.user_password_is_no_equal)
            return
        }

        userRepository.modifyPassword(contact.value!!.trim(), password.value!!, code)
                .asyncSingle()
                .doOnSubscribe {
                    forgetEvent.value = Resource.loading(R.string.user_modify_ing)
                }.actionSingle({
            if (it.code == 200) {
                forgetEvent.value = Resource.success(contact.value!!.trim())
            } else {
                forgetEvent.value = Resource.error(it.msg)
            }
        }, {
            forgetEvent.value = Resource.error(it)
        })
    }
}
