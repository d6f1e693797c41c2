/*
 * Supplies ViewModelProvider with a VipCenterViewModel built from the stored Application and
 * VipRepository, and returns that instance whatever model class is requested, cast unchecked to T.
 */
package com.evbelor.user.ui.vip.center

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evbelor.user.model.repository.VipRepository

class VipCenterFactory(private val application: Application,
                       private val repository: VipRepository)
    : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VipCenterViewModel(application, repository) as T
    }
}
