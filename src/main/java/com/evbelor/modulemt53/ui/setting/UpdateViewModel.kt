/*
 * Exposes an update check to observers through LiveData. updateFramework runs the repository check
 * through asyncSingle and actionSingle and writes loading, then success or error, into
 * updateState. download hands straight back the repository's own LiveData.
 */
package com.evbelor.modulemt53.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evbelor.lib.mvvm.ext.actionSingle
import com.evbelor.lib.mvvm.ext.asyncSingle
import com.evbelor.modulemt53.data.model.UpdateModel
import app.resource.Resource
import update.UpdateRepository

class UpdateViewModel(private val response: UpdateRepository): ViewModel() {
        
    val updateState = MutableLiveData<Resource<UpdateModel>>()

    fun download(url:String,path:String) = response.downloadAsLiveData(url ,path)

    fun updateFramework(model:String){
        response.checkUpdate(model)
            .asyncSingle()
            .doOnSubscribe {
                // Set when the check is subscribed, so observers see loading before success or
                // error arrives.
                updateState.value = Resource.loading(null) }
            .actionSingle({
                updateState.value = Resource.success(it)
            },{
                updateState.value = Resource.error(it, null)
            })

    }
}
