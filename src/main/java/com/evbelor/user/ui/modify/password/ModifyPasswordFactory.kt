/*
 * Builds ModifyPasswordViewModel from the application and UserRepository. modelClass is never
 * read, so any other requested type fails the unchecked cast where it is used.
 */
package com.evbelor.user.ui.modify.password

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evbelor.user.model.repository.UserRepository

class ModifyPasswordFactory(private val application: Application,
                            private val repository: UserRepository)
    : ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ModifyPasswordViewModel(application, repository) as T
}
