/*
 * Asks to rename userId to userName; the timestamp drops the milliseconds, so 12345 ms becomes
 * "12".
 */
package com.evbelor.user.model.protocol.request

import com.evbelor.user.app.UserConstant

class ModifyNameRequest(
    val userName: String, val userId: String
) : SignRequest() {
    private var appId = UserConstant.USER_APP_ID
    @Transient
    private var appKey = UserConstant.USER_APP_KEY
    private var timestamp = "${System.currentTimeMillis() / 1000}"
    private var requestType = "User"
    private var `fun` = "editNickname"
}
