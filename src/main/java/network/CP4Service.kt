package network

import com.evbelor.modulecp4.data.model.UpdateModel
import com.evbelor.modulecp4.data.protocol.request.FrameworkUpdateRequest
import com.evbelor.modulecp4.data.protocol.response.CP4Response
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The CP4000 / CP4000L firmware server: the firmware list of a printer model, newest first.
 */
interface CP4Service {
    /**
     * The leading slash resolves the path from the host root, dropping any path that is in the
     * base URL.
     */
    @POST("/api/cp4/framework/update")
    fun update(@Body request: FrameworkUpdateRequest): Single<CP4Response<ArrayList<UpdateModel>>>
}
