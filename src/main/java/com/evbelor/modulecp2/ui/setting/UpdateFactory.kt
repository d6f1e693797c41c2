/*
 * Builds an UpdateViewModel around the given repository, returning it for any requested model
 * class through an unchecked cast.
 */
package com.evbelor.modulecp2.ui.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.update.UpdateRepository

class UpdateFactory( val repository: UpdateRepository): ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UpdateViewModel(repository) as T
    }
}
