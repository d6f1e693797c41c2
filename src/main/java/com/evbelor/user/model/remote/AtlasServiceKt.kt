/*
 * Helpers that sign requests in place and unwrap AtlasResponse, turning any code other than 200
 * into an error.
 */
@file:JvmName("AtlasServiceKt")

package com.evbelor.user.model.remote

import com.evbelor.user.model.protocol.request.SignRequest
import com.evbelor.user.model.protocol.response.AtlasResponse
import com.evbelor.user.utils.AtlasSignatureUtils
import io.reactivex.Single

/**
 * Writes the signature into the request and returns this service, so signing happens before the
 * chained call.
 */
fun AtlasService.atlasSign(request: SignRequest) = apply {
    request.signature = AtlasSignatureUtils.sign(request)
}


fun <T> Single<AtlasResponse<T>>.checkCode(): Single<T> = map {
    if (it.code != 200) {
        throw Throwable(it.msg)
    } else {
        it.data
    }
}

/**
 * RxJava 2 map cannot emit null, so a 200 reply without Data yields a plain Any().
 */
fun <T> Single<AtlasResponse<T>>.checkCodeNull(): Single<Any> = map {
    if (it.code != 200) {
        throw Throwable(it.msg)
    } else {
        if (it.data == null) {
            return@map Any()
        }
        it.data
    }
}
