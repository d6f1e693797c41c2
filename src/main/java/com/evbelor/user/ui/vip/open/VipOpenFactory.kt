/*
 * Builds VipOpenViewModel with the application and repository it holds; modelClass is not
 * consulted, so each call returns a new VipOpenViewModel.
 */
package com.evbelor.user.ui.vip.open

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evbelor.user.model.repository.VipRepository

class VipOpenFactory constructor(private val application: Application,
                                 private val repository: VipRepository) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VipOpenViewModel(application, repository) as T
    }

}
