/*
 * Serves two VIP queries, the price packages for a service and a user's paged VIP purchase
 * records, behind a single shared instance. Each method builds a request object, passes it through
 * atlasSign on the remote service, then calls the matching endpoint with that same request and
 * returns its Single.
 */
package com.evbelor.user.model.repository

import com.evbelor.user.model.data.PricePackage
import com.evbelor.user.model.data.VipRecordList
import com.evbelor.user.model.protocol.request.PricePackageRequest
import com.evbelor.user.model.protocol.request.VipRecordRequest
import com.evbelor.user.model.protocol.response.AtlasResponse
import com.evbelor.user.model.remote.AtlasService
import com.evbelor.user.model.remote.atlasSign

import io.reactivex.Single

class VipRepository private constructor(private val remote: AtlasService) {

    /**
     * 获取支持的套餐列表
     * @param serviceId String 服务类型
     * @return Single<AtlasResponse<List<PricePackage>>>
     */
    fun queryPackage(serviceId: String): Single<AtlasResponse<List<PricePackage>>> =
        PricePackageRequest(serviceId).let { remote.atlasSign(it).packageList(it) }



    /**
     * VIP购买记录
     * @param userId String
     * @param page Int
     * @param pageSize Int
     * @return Single<AtlasResponse<VipRecordList>>
     */
    fun queryRecord(userId: String, page: Int, pageSize: Int): Single<AtlasResponse<VipRecordList>> =
        VipRecordRequest(userId, page, pageSize).let { remote.atlasSign(it).vipRecordList(it) }

    /**
     * Double-checked locking: the volatile read skips the lock once an instance exists, and the
     * second check inside synchronized stops two threads from each building one. After the first
     * call, the remote passed in by later callers is ignored.
     */
    companion object {
        @Volatile
        private var instance: VipRepository? = null

        fun getInstance(remote: AtlasService) =
            instance ?: synchronized(this) {
                instance ?: VipRepository(remote).also { instance = it }
            }
    }
}
