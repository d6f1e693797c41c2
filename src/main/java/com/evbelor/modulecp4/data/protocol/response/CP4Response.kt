/*
 * Gson maps a reply's code, message and data keys onto these fields; data stays null when absent,
 * and toString prints all three.
 */
package com.evbelor.modulecp4.data.protocol.response

import com.google.gson.annotations.SerializedName

class CP4Response<T> {

    @SerializedName("code")
    var code = 0

    @SerializedName("message")
    var msg: String? = null

    @SerializedName("data")
    var data: T? = null


    override fun toString(): String {
        return "CP4Response(code=$code, msg=$msg, data=$data)"
    }

}
