package com.evbelor.user.model.data

/**
 * @Description:会员特权
 */
data class VipService(val serviceId: Int, val serviceImg: String, val serviceTitle: String, val serviceSubTitle: String)
