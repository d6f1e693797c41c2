/*
 * Asks for one page of a user's charge list, passing page and size through unchanged, with a
 * timestamp taken at construction.
 */
package com.evbelor.user.model.protocol.request

import com.evbelor.user.app.UserConstant

class VipRecordRequest(
    val userId: String,
    val page: Int,
    val size: Int,
) :
    SignRequest() {
    private var appId = UserConstant.USER_APP_ID
    @Transient
    private var appKey = UserConstant.USER_APP_KEY
    private var timestamp = "${System.currentTimeMillis() / 1000}"
    private var requestType = "Package"
    private var `fun` = "chargeList"
}
