/*
 * Changes the head in two steps: commit uploads the local image, then realCommit submits the
 * returned address. Both steps report to modifyEvent, which the activity observes, ending in
 * success with the modify call's result.
 */
package com.evbelor.user.ui.modify.head

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evbelor.lib.mvvm.ext.actionSingle
import com.evbelor.lib.mvvm.ext.asyncSingle
import com.evbelor.lib.mvvm.viewmodel.KViewModel
import com.evbelor.user.R
import com.evbelor.user.model.repository.UserRepository
import app.resource.Resource

class ModifyHeadViewModel(application: Application, private val userRepository: UserRepository) : KViewModel(application)
{
    val userId = MutableLiveData<String>()
    val modifyEvent = MutableLiveData<Resource<String>>()

    /**
     * Second step; its error is forwarded unchanged, not mapped to a string resource.
     */
    private fun realCommit(userId:String,headUrl:String) {
        userRepository.modifyHead(userId,headUrl).asyncSingle()
            .doOnSubscribe { modifyEvent.value = Resource.loading(R.string.user_modify_ing) }
            .actionSingle({ modifyEvent.value = Resource.success(it) }, { modifyEvent.value = Resource.error(it) })
    }

    /**
     * Every upload failure collapses into one fixed message, and the loading text switches from
     * uploading to modifying once realCommit subscribes.
     */
    fun commit(userId:String,imagePath: String) {
        // upload the image first, then submit the returned address as the new head
        userRepository.uploadQiNiu(arrayListOf(imagePath)).asyncSingle()
            .doOnSubscribe { modifyEvent.value = Resource.loading(R.string.user_upload_ing) }
            .actionSingle( {realCommit(userId,it)}, { modifyEvent.value = Resource.errorRes(R.string.user_image_upload_error) })
    }
}
