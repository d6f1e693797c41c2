/*
 * Maps the JSON "list" and "count" fields into a list of VipRecord and a count.
 */
package com.evbelor.user.model.data

import com.google.gson.annotations.SerializedName

data class VipRecordList(
    @SerializedName("list")
    val dataList: List<VipRecord>,
    @SerializedName("count")
    val count:Int
)
