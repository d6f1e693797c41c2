/*
 * Builds UpdateViewModel instances around one shared UpdateRepository, casting the result to
 * whatever model class is requested.
 */
package com.evbelor.modulemt53.ui.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import update.UpdateRepository

class UpdateFactory(private val repository: UpdateRepository):ViewModelProvider.NewInstanceFactory(){

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UpdateViewModel(repository) as T
    }

}
