/*
 * Builds ModifyNameViewModel from the application and UserRepository. create never reads
 * modelClass, so any other requested ViewModel type fails the unchecked cast where it is used.
 */
package com.evbelor.user.ui.modify.name

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evbelor.user.model.repository.UserRepository

class ModifyNameFactory(private val application: Application, private val repository: UserRepository)
    :ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = ModifyNameViewModel(application, repository) as T
}
