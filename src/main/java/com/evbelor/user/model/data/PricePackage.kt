package com.evbelor.user.model.data

import com.google.gson.annotations.SerializedName

/**
 * @Description:套餐
 */
data class PricePackage(
  @SerializedName("item_id") val id: Int,
  @SerializedName("item_name") val name: String,
  @SerializedName("remarks") val remake: String,
  @SerializedName("money") val price: String,
  var isSelected: Boolean = false
)
