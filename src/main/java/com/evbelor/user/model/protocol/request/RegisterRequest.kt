/*
 * Carries a registration with name, password, code and a phone or email account, plus fixed values
 * for user type, address, third type and source.
 */
package com.evbelor.user.model.protocol.request

import com.evbelor.user.app.UserConstant

class RegisterRequest(
    val userName: String, val password: String, val code: String
    , val phone: String = "",
    val email: String = ""
    ) : SignRequest(){
    private val appId = UserConstant.USER_APP_ID
    @Transient
    private val appKey = UserConstant.USER_APP_KEY
    private val timestamp = "${System.currentTimeMillis() / 1000}"
    private val requestType = "User"
    private val `fun` = "registerLogin"
    private val userType = 1
    private val address = "-"
    private val thirdType = 1
    private val source = 2
    /**
     * 1 for a non-empty phone, else 2.
     */
    private val accountType = if (phone.isNotEmpty()) 1 else 2
}
