/*
 * Declares the Retrofit calls to the user backend. Every method POSTs its request object as the
 * JSON body to the same apiRoute path, so only the body tells the operations apart. Each body is
 * expected to have been signed through atlasSign before the call. Replies arrive wrapped in
 * AtlasResponse. Most methods return an RxJava Single, which sends the request only when it is
 * subscribed. One method returns a plain Call, which its caller runs synchronously.
 */
package com.evbelor.user.model.remote

import com.evbelor.lib_colorprt.data.model.UserInfo
import com.evbelor.user.model.data.FeedbackHistory
import com.evbelor.user.model.data.PricePackage
import com.evbelor.user.model.data.VipRecordList
import com.evbelor.user.model.protocol.request.CodeLoginRequest
import com.evbelor.user.model.protocol.request.FeedbackHistoryRequest
import com.evbelor.user.model.protocol.request.FeedbackUploadRequest
import com.evbelor.user.model.protocol.request.ModifyHeadRequest
import com.evbelor.user.model.protocol.request.ModifyNameRequest
import com.evbelor.user.model.protocol.request.ModifyPasswordRequest
import com.evbelor.user.model.protocol.request.OneKeyLoginRequest
import com.evbelor.user.model.protocol.request.PricePackageRequest
import com.evbelor.user.model.protocol.request.PwdLoginRequest
import com.evbelor.user.model.protocol.request.QiNiuTokenRequest
import com.evbelor.user.model.protocol.request.RegisterRequest
import com.evbelor.user.model.protocol.request.TouristLoginRequest
import com.evbelor.user.model.protocol.request.VerificationCodeEmailRequest
import com.evbelor.user.model.protocol.request.VerificationCodePhoneRequest
import com.evbelor.user.model.protocol.request.VipRecordRequest
import com.evbelor.user.model.protocol.response.AtlasResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AtlasService {

    /**
     * The same Domain-Name: UserModule header is attached to most methods here; the rest declare
     * no header at all.
     */
    @Headers("Domain-Name: UserModule")
    @POST("/api/ApiService/apiRoute")
    fun codeLogin(@Body request: CodeLoginRequest): Single<AtlasResponse<UserInfo>>

    /**
     * Data is a list of earlier feedback entries, and the envelope is handed back unchecked to the
     * repository's callers.
     */
    @Headers("Domain-Name: UserModule")
    @POST("/api/ApiService/apiRoute")
    fun feedbackHistory(@Body request: FeedbackHistoryRequest): Single<AtlasResponse<List<FeedbackHistory>>>

    /**
     * The String in Data is passed through untouched; the repository does not check ResultCode for
     * this call.
     */
    @Headers("Domain-Name: UserModule")
    @POST("/api/ApiService/apiRoute")
    fun feedbackUpload(@Body request: FeedbackUploadRequest): Single<AtlasResponse<String>>

    /**
     * Unlike the phone variant, this declares no Domain-Name header, so the request goes out with
     * only Retrofit's defaults.
     */
    @POST("/api/ApiService/apiRoute")
    fun getEmailCode(@Body request: VerificationCodeEmailRequest): Single<AtlasResponse<Any>>

    @Headers("Domain-Name: UserModule")
    @POST("/api/ApiService/apiRoute")
    fun getPhoneCode(@Body request: VerificationCodePhoneRequest): Single<AtlasResponse<Any>>

    /**
     * Declares no Domain-Name header either. The returned String is treated by the repository as
     * the new avatar value and written into the local head_pic field.
     */
    @POST("/api/ApiService/apiRoute")
    fun modifyHead(@Body request: ModifyHeadRequest): Single<AtlasResponse<String>>

    @Headers("Domain-Name: UserModule")
    @POST("/api/ApiService/apiRoute")
    fun modifyNickname(@Body request: ModifyNameRequest): Single<AtlasResponse<Any>>

    @Headers("Domain-Name: UserModule")
    @POST("/api/ApiService/apiRoute")
    fun modifyPassword(@Body request: ModifyPasswordRequest): Single<AtlasResponse<Any>>

    /**
     * Exchanges a one-key token for a full UserInfo, which the repository then stores locally as
     * the logged-in user.
     */
    @Headers("Domain-Name: UserModule")
    @POST("/api/ApiService/apiRoute")
    fun oneKeylogin(@Body request: OneKeyLoginRequest): Single<AtlasResponse<UserInfo>>

    @Headers("Domain-Name: UserModule")
    @POST("/api/ApiService/apiRoute")
    fun packageList(@Body request: PricePackageRequest): Single<AtlasResponse<List<PricePackage>>>

    @Headers("Domain-Name: UserModule")
    @POST("/api/ApiService/apiRoute")
    fun pwdLogin(@Body request: PwdLoginRequest): Single<AtlasResponse<UserInfo>>

    /**
     * Returns a Call instead of a Single so that uploadQiNiu can run execute() inside its own
     * Single.create block and read the token before uploading.
     */
    @Headers("Domain-Name: UserModule")
    @POST("/api/ApiService/apiRoute")
    fun qiniuUploadToken(@Body request: QiNiuTokenRequest): Call<AtlasResponse<String>>

    /**
     * On success the server answers with the new UserInfo, which the repository treats exactly
     * like a login result.
     */
    @Headers("Domain-Name: UserModule")
    @POST("/api/ApiService/apiRoute")
    fun register(@Body request: RegisterRequest): Single<AtlasResponse<UserInfo>>

    @Headers("Domain-Name: UserModule")
    @POST("/api/ApiService/apiRoute")
    fun touristLogin(@Body request: TouristLoginRequest): Single<AtlasResponse<UserInfo>>

    /**
     * Unlike the list endpoints, Data here is a single VipRecordList object rather than a List.
     */
    @Headers("Domain-Name: UserModule")
    @POST("/api/ApiService/apiRoute")
    fun vipRecordList(@Body request: VipRecordRequest): Single<AtlasResponse<VipRecordList>>

}
