/*
 * Builds ForgetViewModel from the stored Application and UserRepository. create ignores
 * modelClass, so any requested type gets a ForgetViewModel through an unchecked cast.
 */
package com.evbelor.user.ui.forget

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evbelor.user.model.repository.UserRepository

class ForgetFactory(private val application: Application,
                    private val repository: UserRepository) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ForgetViewModel(application, repository) as T
    }
}
