/*
 * Returns a RegisterViewModel built from the stored application and repository for any requested
 * class, through an unchecked cast to T.
 */
package com.evbelor.user.ui.register

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evbelor.user.model.repository.UserRepository

class RegisterFactory(
    private val application: Application,
    private val repository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = RegisterViewModel(application, repository).let {
        return@let it as T
    }

}
