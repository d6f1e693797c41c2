/*
 * Carries a login token and its type, with app identifiers and a timestamp in seconds taken when
 * the object is built.
 */
package com.evbelor.user.model.protocol.request

import com.evbelor.user.app.UserConstant

data class OneKeyLoginRequest(
    val token: String = "",
    val type: Int
) : SignRequest() {

    private var appId = UserConstant.USER_APP_ID
    @Transient
    private var appKey = UserConstant.USER_APP_KEY
    private var timestamp = "${System.currentTimeMillis() / 1000}"
    private var requestType = "Third"
    private var `fun` = "flash"

}
