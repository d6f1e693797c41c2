package com.evbelor.user.ui.vip.record

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evbelor.lib.mvvm.ext.action
import com.evbelor.lib.mvvm.ext.asyncSingle
import com.evbelor.lib.mvvm.ext.bindViewModel
import com.evbelor.lib.mvvm.viewmodel.KViewModel
import com.evbelor.user.model.data.VipRecordList
import com.evbelor.user.model.protocol.response.AtlasResponse
import com.evbelor.user.model.repository.VipRepository
import common.KEvent

/**
 * Exposes one paged VIP record query through queryVipRecordEvent, moving from loading to success
 * or error.
 */
class VipRecordViewModel(
    application: Application,
    val repository: VipRepository
) : KViewModel(application) {

    val queryVipRecordEvent: MutableLiveData<KEvent<VipRecordList?>> = MutableLiveData()

    /**
     * Each call starts a new request; earlier requests are not cancelled here, so their results
     * can arrive after a later page.
     */
    fun queryRecord(userId: String, pageNum: Int, pageSize: Int) {
        repository.queryRecord(userId, pageNum, pageSize)
            .map { record ->
                Thread.sleep(2000L)
                record
            }
            .asyncSingle()
            .doOnSubscribe {
                // Loading is posted on subscribe, before the delayed map step runs.
                queryVipRecordEvent.value = KEvent.loading()
            }
            .action(
                success = { result ->
                    if (result.code == 200) {
                        queryVipRecordEvent.value = KEvent.success(result.data)
                    } else {
                        queryVipRecordEvent.value = KEvent.error(result.msg)
                    }
                },
                failure = { msg ->
                    queryVipRecordEvent.value = KEvent.error(msg)
                }
            )
            .bindViewModel(this)
    }
}
