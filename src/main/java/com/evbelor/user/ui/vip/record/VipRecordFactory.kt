/*
 * Builds VipRecordViewModel with the held application and repository; modelClass is ignored, so
 * every request yields a new VipRecordViewModel.
 */
package com.evbelor.user.ui.vip.record

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evbelor.user.model.repository.VipRepository

class VipRecordFactory constructor(private val application: Application,
                                   private val repository: VipRepository) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VipRecordViewModel(application, repository) as T
    }

}
