/*
 * Declares the Retrofit endpoints of the remote service. All four calls post a request object as
 * the body to the same route path, so the body alone tells the server which operation is meant.
 * Three return an RxJava Single of the AtlasResponse wrapper, while the upload token call returns
 * a plain Retrofit Call, to be run synchronously or with a callback.
 */
package com.evbelor.lib_colorprt.data.remote

import com.evbelor.lib_colorprt.data.model.Consume
import com.evbelor.lib_colorprt.data.model.Instructions
import com.evbelor.lib_colorprt.data.protocol.request.CPAddConsumeRequest
import com.evbelor.lib_colorprt.data.protocol.request.FeedbackUploadRequest
import com.evbelor.lib_colorprt.data.protocol.request.InstructionsRequest
import com.evbelor.lib_colorprt.data.protocol.request.QiNiuTokenRequest
import com.evbelor.lib_colorprt.data.protocol.response.AtlasResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import io.reactivex.Single

import retrofit2.Call

interface AtlasService {

    /**
     * The Domain-Name header is read by RetrofitUrlManager, which NetworkManager wires into the
     * client, to pick a host registered under the name atlas.
     */
    @Headers("Domain-Name: atlas")
    @POST("/api/ApiService/apiRoute")
    fun cpAddConsume(@Body request: CPAddConsumeRequest): Single<AtlasResponse<Consume>>

    // 建议反馈
    @Headers(AtlasApi.APP_DEFAULT_DOMAIN)
    @POST("/api/ApiService/apiRoute")
    fun feedbackUpload(@Body request: FeedbackUploadRequest): Single<AtlasResponse<String>>

    // 七牛文件上传获取 token
    @Headers(AtlasApi.APP_DEFAULT_DOMAIN)
    @POST("/api/ApiService/apiRoute")
    fun qiniuUploadToken(@Body request: QiNiuTokenRequest): Call<AtlasResponse<String>>

    // 获取指令
    @Headers("Domain-Name: atlas")
    @POST("/api/ApiService/apiRoute")
    fun getInstructions(@Body request: InstructionsRequest): Single<AtlasResponse<Instructions>>

}
