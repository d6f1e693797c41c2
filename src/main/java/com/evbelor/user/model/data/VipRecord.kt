package com.evbelor.user.model.data

import com.google.gson.annotations.SerializedName

/**
 * @Description:会员记录列表
 */
data class VipRecord(
  @SerializedName("order_sn") val orderSN: String,
  @SerializedName("pay_type") val payType: Int,
  @SerializedName("pay_status") val payStatus: Int,
  @SerializedName("item_name") val itemName: String,
  @SerializedName("create_time") val createTime: Long,
  @SerializedName("money") val money: String,
)
