/*
 * Supplies AuthViewModel instances wired to the given ColorPrtRepository; create ignores
 * modelClass and always returns an AuthViewModel, cast unchecked to T.
 */
package com.evbelor.lib_colorprt.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evbelor.lib_colorprt.data.repository.ColorPrtRepository

class AuthFactory(private val repository: ColorPrtRepository) :
        ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (AuthViewModel(repository) as T)
    }
}
