/*
 * Generic response envelope; Gson maps the JSON keys code, message and data, with message landing
 * in the msg field.
 */
package com.evbelor.modulemt53.data.protocol.response

import com.google.gson.annotations.SerializedName

class MT53Response<T> {

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var msg: String? = null

    @SerializedName("data")
    var data: T? = null

    override fun toString(): String {
        return "CP4Response(code=$code, msg=$msg, data=$data)"
    }
}
