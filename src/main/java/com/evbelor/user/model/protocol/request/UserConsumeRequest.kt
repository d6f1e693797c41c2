/*
 * Asks for a user's consume records; the timestamp is taken in seconds when the object is created.
 */
package com.evbelor.user.model.protocol.request

import com.evbelor.user.app.UserConstant

class UserConsumeRequest(val userId: String) : SignRequest() {

    private var appId = UserConstant.USER_APP_ID
    @Transient
    private var appKey = UserConstant.USER_APP_KEY
    private var timestamp = "${System.currentTimeMillis() / 1000}"
    private var requestType = "Consume"
    private var `fun` = "userConsume"
}
