/*
 * Gives ViewModelProviders a LoginMethodViewModel built with the stored application and
 * repository; it returns that type for any requested class through an unchecked cast.
 */
package com.evbelor.user.ui.loginmethod

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evbelor.user.model.repository.UserRepository

class LoginMethodFactory(
    private val application: Application
    , private val repository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LoginMethodViewModel(application, repository) as T
    }
}
