/*
 * Builds a PwdLoginViewModel from the Application and UserRepository it holds, so
 * ViewModelProviders can create it with those dependencies.
 */
package com.evbelor.user.ui.pwdlogin

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evbelor.user.model.repository.UserRepository

class PwdLoginFactory(private val application: Application,
                      private val repository: UserRepository) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PwdLoginViewModel(application,repository) as T
    }
}
