/*
 * Asks for an SMS code of smsType for phone; the timestamp is whole seconds at construction, so
 * 12345 ms becomes "12".
 */
package com.evbelor.user.model.protocol.request

import com.evbelor.user.app.UserConstant

class VerificationCodePhoneRequest(val phone: String, val smsType: Int) : SignRequest() {
    private var appId = UserConstant.USER_APP_ID
    @Transient
    private var appKey = UserConstant.USER_APP_KEY
    private var timestamp = "${System.currentTimeMillis() / 1000}"
    private val requestType = "User"
    private val `fun` = "smsValidate"
}
