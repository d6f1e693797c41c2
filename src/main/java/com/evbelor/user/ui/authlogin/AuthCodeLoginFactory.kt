/*
 * Returns an AuthCodeLoginViewModel built from the given Application and UserRepository, cast to T
 * whatever modelClass is asked for.
 */
package com.evbelor.user.ui.authlogin

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evbelor.user.model.repository.UserRepository

class AuthCodeLoginFactory constructor(
    private val application: Application,
    private val repository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AuthCodeLoginViewModel(application, repository) as T
}
