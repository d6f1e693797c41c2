package com.evbelor.user.ui.authlogin

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evbelor.user.model.repository.UserRepository

/**
 * Builds an AuthCodeLoginViewModel from the given application and repository for every request,
 * ignoring modelClass, so the cast to T only holds for that view model.
 */
class AuthFactory(private val application: Application,
                  private val repository: UserRepository)
    :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AuthCodeLoginViewModel(application, repository) as T
    }

}
