/*
 * Checks for an update for a model through the repository and publishes loading, success or error
 * into updateResult for the activity to observe. For CP4000L it also starts a second check for
 * CP4000LD whose result is not published.
 */
package com.evbelor.modulecp4.ui.cp4.update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evbelor.lib_colorprt.ext.action
import com.evbelor.lib_colorprt.ext.async
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulecp4.data.model.UpdateModel
import repository.FrameworkRepository
import app.resource.Resource

class FrameworkViewModel(private val frameworkRepository: FrameworkRepository): ViewModel() {

    val updateResult = MutableLiveData<Resource<UpdateModel?>>()

    fun checkUpdate(model: String){
        // Loading is posted when the call is subscribed, before success or error replaces it.
        frameworkRepository.update(model).async().doOnSubscribe {
            updateResult.value = Resource.loading(null)
        }.action({
            updateResult.value = Resource.success(it)
        },{
            updateResult.value = Resource.error(it, null)
        })

        // The CP4000L also updates the CP4000LD framework; its result is ignored
        if (model==ColorPrintUtil.CP4000L){
            frameworkRepository.update(ColorPrintUtil.CP4000LD).async().action({
            }, {
            })
        }
    }
}
