/*
 * Builds a FrameworkViewModel around the given repository, whatever class is requested.
 */
package com.evbelor.modulecp4.ui.cp4.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import repository.FrameworkRepository

class FrameworkFactory(private val repository: FrameworkRepository):ViewModelProvider.NewInstanceFactory(){

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FrameworkViewModel(repository) as T
    }

}
