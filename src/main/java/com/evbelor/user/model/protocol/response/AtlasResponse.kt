/*
 * The Gson-mapped envelope that each service call returns: ResultCode holds the status (200 means
 * success), Reason holds the message, and Data holds the payload.
 */
package com.evbelor.user.model.protocol.response

import com.google.gson.annotations.SerializedName

class AtlasResponse<T> {
    @SerializedName("ResultCode")
    var code = 0

    @SerializedName("Reason")
    var msg: String? = null

    @SerializedName("Data")
    var data: T? = null

    override fun toString(): String {
        return "AtlasResponse(code=$code, msg=$msg, data=$data)"
    }


}
