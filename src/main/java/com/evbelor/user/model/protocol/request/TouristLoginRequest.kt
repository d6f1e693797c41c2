/*
 * Carries a tourist login by tourist_num, which defaults to empty; the data class's equality
 * covers only tourist_num.
 */
package com.evbelor.user.model.protocol.request

import com.evbelor.user.app.UserConstant

data class TouristLoginRequest(val tourist_num: String = "") : SignRequest() {

    private var appId = UserConstant.USER_APP_ID
    @Transient
    private var appKey = UserConstant.USER_APP_KEY
    private var timestamp = "${System.currentTimeMillis() / 1000}"
    private var requestType = "Third"
    private var `fun` = "touristLogin"
}
