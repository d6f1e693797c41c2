/*
 * Asks for the package list of service_id; because this is a data class, equality ignores body
 * fields such as timestamp.
 */
package com.evbelor.user.model.protocol.request

import com.evbelor.user.app.UserConstant

data class PricePackageRequest(val service_id: String) : SignRequest() {
    private var appId = UserConstant.USER_APP_ID
    @Transient
    private var appKey = UserConstant.USER_APP_KEY
    private var timestamp = "${System.currentTimeMillis() / 1000}"
    private var requestType = "Package"
    private var `fun` = "packageList"
}
