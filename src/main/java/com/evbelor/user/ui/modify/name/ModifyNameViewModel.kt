/*
 * Holds the rename form state and sends the change to UserRepository. Progress is reported through
 * modifyEvent as loading, success or error.
 */
package com.evbelor.user.ui.modify.name

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evbelor.lib.mvvm.ext.actionSingle
import com.evbelor.lib.mvvm.ext.asyncSingle
import com.evbelor.lib.mvvm.viewmodel.KViewModel
import com.evbelor.user.R
import com.evbelor.user.model.repository.UserRepository
import com.blankj.utilcode.util.LogUtils
import app.resource.Resource

class ModifyNameViewModel (application:Application, private val userRepository: UserRepository):KViewModel(application){

    var userId = MutableLiveData<String>()

    val oldName = MutableLiveData<String>()

    val name = MutableLiveData<String>()

    val modifyEvent = MutableLiveData<Resource<String>>()

    /**
     * True only for a non-blank name that differs from oldName: with oldName "Tom", both "Tom" and
     * "  " give false, while "Tom " gives true.
     */
    fun enableModify(name: String?): Boolean = name != null && name.isNotBlank() && oldName.value != name

    fun modify() {
        LogUtils.d("userId -> ${userId.value}  userName -> ${name.value}")
        // userId and name are force-unwrapped, so both must be set before this is called; success
        // carries the value of name at the moment the call succeeds.
        userRepository.modifyName(userId.value!!, name.value!!).asyncSingle()
            .doOnSubscribe { modifyEvent.value = Resource.loading(R.string.user_modify_ing)}
            .actionSingle(onSuccess = { modifyEvent.value = Resource.success(name.value) }, onError = { modifyEvent.value = Resource.error(it) })
    }
}
