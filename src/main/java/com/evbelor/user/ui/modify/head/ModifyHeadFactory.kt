/*
 * Builds ModifyHeadViewModel with its application and UserRepository; create ignores modelClass,
 * so asking it for another type fails with a bad cast at the caller.
 */
package com.evbelor.user.ui.modify.head

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evbelor.user.model.repository.UserRepository

class ModifyHeadFactory(private val application: Application, private val repository:UserRepository): ViewModelProvider.NewInstanceFactory()
{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ModifyHeadViewModel(application,repository) as T
    }
}
