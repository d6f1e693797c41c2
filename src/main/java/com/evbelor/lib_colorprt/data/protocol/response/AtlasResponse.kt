/*
 * Wraps every server reply: a numeric result code, an optional reason text, and a typed payload
 * that Gson may leave null.
 */
package com.evbelor.lib_colorprt.data.protocol.response

import com.google.gson.annotations.SerializedName

class AtlasResponse<T>() {

    @SerializedName(value = "ResultCode")
    var code: Int = 0

    @SerializedName(value = "Reason")
    var msg: String? = null

    @SerializedName(value = "Data")
    var data: T? = null

    override fun toString(): String {
        return "AtlasResponse(code=$code, msg=$msg, data=$data)"
    }
}
