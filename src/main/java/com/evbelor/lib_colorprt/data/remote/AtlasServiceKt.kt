/*
 * Adds helpers around the service: one stamps a signature onto a request before sending, and the
 * other two unwrap an AtlasResponse stream, turning any code other than 200 into an error carrying
 * the reason text.
 */
@file:JvmName("AtlasServiceKt")

package com.evbelor.lib_colorprt.data.remote

import com.evbelor.lib_colorprt.data.protocol.request.SignRequest
import com.evbelor.lib_colorprt.data.protocol.response.AtlasResponse
import com.evbelor.lib_colorprt.utils.AtlasSignatureUtils

import io.reactivex.Single

fun AtlasService.atlasSign(request: SignRequest): AtlasService {
    // Mutates the passed request and returns the same service so the call chains, so that same
    // request object must be the one then sent.
    request.signature = AtlasSignatureUtils.sign(request)
    return this
}

fun <T> Single<AtlasResponse<T>>.checkCode(): Single<T?> {
    return this.map {
        if (it.code != 200) {
            throw Throwable(it.msg)
        }
        it.data
    }
}

fun <T> Single<AtlasResponse<T>>.checkCodeNull(): Single<Any> {
    return this.map {
        if (it.code != 200) {
            throw Throwable(it.msg)
        }
        // RxJava 2 streams cannot carry null, so a missing payload becomes an empty Any object.
        it.data ?: Any()
    }
}
