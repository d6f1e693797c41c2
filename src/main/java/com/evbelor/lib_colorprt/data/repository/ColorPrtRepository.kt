/*
 * Gives callers remote operations in ready form: it builds and signs a consume request before
 * sending it, and works out an instruction locally from a code string. One instance is kept per
 * process, created from the first service passed in.
 */
package com.evbelor.lib_colorprt.data.repository

import com.evbelor.lib_colorprt.data.model.Consume
import com.evbelor.lib_colorprt.data.protocol.request.CPAddConsumeRequest
import com.evbelor.lib_colorprt.data.protocol.response.AtlasResponse
import com.evbelor.lib_colorprt.data.remote.AtlasService
import com.evbelor.lib_colorprt.data.remote.atlasSign
import com.evbelor.lib_colorprt.ext.getInstruction
import io.reactivex.Single

/**
 * 数据协调类
 */
class ColorPrtRepository private constructor(private val remote: AtlasService) {

    fun cpAddConsume(ciphertext: String, userid: String): Single<AtlasResponse<Consume>> {
        val request = CPAddConsumeRequest(ciphertext, userid)
        // Signing comes first because the signature is written onto the request object that is
        // then posted.
        return remote.atlasSign(request)
            .cpAddConsume(request)
    }

    /**
     * Computes the value locally on subscription, with no network call; for example, a code whose
     * 17th character is b emits 4.
     */
    fun getInstructions(code: String): Single<Int> {
        return Single.create<Int> {
            it.onSuccess(code.getInstruction())
        }
    }

    companion object {
        @Volatile
        private var instance: ColorPrtRepository? = null

        /**
         * Double-checked locking on the volatile field; later calls ignore their remote argument
         * and return the first instance.
         */
        fun getInstance(remote: AtlasService) =
            instance ?: synchronized(this) {
                instance ?: ColorPrtRepository(remote).also { instance = it }
            }
    }

}
