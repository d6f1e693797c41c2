/*
 * Fetches one page of a user's VIP records from the repository and publishes each stage to
 * observers through queryVipRecordEvent as a Resource. A call to queryRecord posts a loading state
 * when the request is subscribed. It then posts success with the response data when the response
 * code is 200, and an error otherwise.
 */
package com.evbelor.user.ui.vip.record

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evbelor.lib.mvvm.ext.actionSingle
import com.evbelor.lib.mvvm.ext.asyncSingle
import com.evbelor.lib.mvvm.ext.bindViewModel
import com.evbelor.lib.mvvm.viewmodel.KViewModel
import com.evbelor.user.model.data.VipRecordList
import com.evbelor.user.model.protocol.response.AtlasResponse
import com.evbelor.user.model.repository.VipRepository
import app.resource.Resource

class VipRecordViewModel(
    application: Application,
    val repository: VipRepository
) : KViewModel(application) {

    /**
     * Holds only the latest state, so if two queries overlap, observers see whichever one posts
     * last.
     */
    val queryVipRecordEvent: MutableLiveData<Resource<VipRecordList?>> = MutableLiveData()

    fun queryRecord(userId: String, pageNum: Int, pageSize: Int) {
        repository.queryRecord(userId, pageNum, pageSize)
            .map { record ->
                Thread.sleep(2000L)
                record
            }
            .asyncSingle()
            .doOnSubscribe {
                queryVipRecordEvent.value = Resource.loading(null)
            }
            .actionSingle(
                onSuccess = { result ->
                    if (result.code == 200) {
                        queryVipRecordEvent.value = Resource.success(result.data)
                    } else {
                        queryVipRecordEvent.value = Resource.error(result.msg)
                    }
                },
                onError = { msg ->
                    queryVipRecordEvent.value = Resource.error(msg)
                }
            )
            .bindViewModel(this)
    }
}
