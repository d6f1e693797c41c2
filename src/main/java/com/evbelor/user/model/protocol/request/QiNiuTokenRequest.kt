/*
 * Asks for an upload token; it takes no inputs, so the only thing that differs between instances
 * is the timestamp taken at construction.
 */
package com.evbelor.user.model.protocol.request

import com.evbelor.user.app.UserConstant

class QiNiuTokenRequest : SignRequest(){
    private val appId = UserConstant.USER_APP_ID
    @Transient
    private val appKey = UserConstant.USER_APP_KEY
    private var timestamp = "${System.currentTimeMillis() / 1000}"
    private val `fun` = "getUploadToken"
    private val requestType = "User"

}
