/*
 * Asks for an email code for event; appKey stays on the object, but its JVM field is marked
 * transient.
 */
package com.evbelor.user.model.protocol.request

import com.evbelor.user.app.UserConstant

class VerificationCodeEmailRequest(val email:String,val event: Int) : SignRequest() {
    private var appId = UserConstant.USER_APP_ID
    @Transient
    private var appKey = UserConstant.USER_APP_KEY
    private var timestamp = "${System.currentTimeMillis() / 1000}"
    private val requestType = "User"
    private val `fun` = "sendEmail"
}
