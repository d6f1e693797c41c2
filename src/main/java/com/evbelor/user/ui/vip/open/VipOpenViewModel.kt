/*
 * Holds the state of the VIP purchase screen: the pay-method flag, the chosen package and the
 * package query result. queryPackageList fetches packages from VipRepository and publishes
 * loading, then success or error, into queryPackageEvent for the activity to observe.
 */
package com.evbelor.user.ui.vip.open

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evbelor.lib.mvvm.ext.actionSingle
import com.evbelor.lib.mvvm.ext.asyncSingle
import com.evbelor.lib.mvvm.ext.bindViewModel
import com.evbelor.lib.mvvm.viewmodel.KViewModel
import com.evbelor.user.model.data.PricePackage
import com.evbelor.user.model.repository.VipRepository
import app.resource.Resource
import com.blankj.utilcode.util.LogUtils

class VipOpenViewModel constructor(application: Application,
                                   val repository: VipRepository) :
    KViewModel(application) {

    // 是否选择微信支付
    val isPayMethodWx = MutableLiveData<Boolean>()

    //默认选中的支付选项
    val selectedPackage = MutableLiveData<PricePackage>()

    //请求套餐事件 KEvent自带状态  success  loading error
    val queryPackageEvent = MutableLiveData<Resource<List<PricePackage>>>()

    //查询所有套餐
    fun queryPackageList() {
        //最常用的方式 先构建单个流
        //再将 单个流 执行线程 asyncSingle  再执行加载框
        //最后将流 使用 action 回调 并绑定 viewModel
        val single = repository.queryPackage("1").asyncSingle().doOnSubscribe {
            // This runs on subscribe, so observers see the loading state before any result
            // arrives.
            queryPackageEvent.value = Resource.loading(null)
        }
        single.actionSingle(onSuccess = {
            if (it.code == 200) {
                queryPackageEvent.value = Resource.success(it.data)
            } else {
                queryPackageEvent.value = Resource.error(it.msg)
            }
            LogUtils.d(it.toString())
        }, onError = {
            queryPackageEvent.value = Resource.error(it)
        }).bindViewModel(this)
    }


    init {
        isPayMethodWx.value = true
    }

}
