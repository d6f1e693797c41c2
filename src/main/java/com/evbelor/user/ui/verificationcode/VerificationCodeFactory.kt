/*
 * Supplies ViewModelProvider with a VerificationCodeViewModel built from the stored Application
 * and UserRepository, and returns that instance, cast unchecked to T, whatever model class is
 * requested.
 */
package com.evbelor.user.ui.verificationcode

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evbelor.user.model.repository.UserRepository

class VerificationCodeFactory(private val application: Application,
                              private val repository: UserRepository)
    : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VerificationCodeViewModel(application, repository) as T
    }
}
