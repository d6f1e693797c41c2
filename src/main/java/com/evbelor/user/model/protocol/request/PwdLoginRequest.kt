/*
 * Carries a password login by phone or email.
 */
package com.evbelor.user.model.protocol.request

import com.evbelor.user.app.UserConstant

data class PwdLoginRequest(
    val phone: String = "",
    val email: String = "",
    val password: String
) : SignRequest(){
    private var appId = UserConstant.USER_APP_ID
    @Transient
    private var appKey = UserConstant.USER_APP_KEY
    private var timestamp = "${System.currentTimeMillis() / 1000}"
    private var requestType = "User"
    private var `fun` = "newLogin"
    /**
     * Set once from phone: 1 when phone is non-empty, even if email is also given, otherwise 2.
     */
    private val accountType = if (phone.isNotEmpty()) 1 else 2

}
