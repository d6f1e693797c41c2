/*
 * Carries a verification-code login by phone or email, with app identifiers and a timestamp in
 * seconds taken when the object is built.
 */
package com.evbelor.user.model.protocol.request

import com.evbelor.user.app.UserConstant

data class CodeLoginRequest(
    val phone: String = "",
    val email: String = "",
    val code: String
) : SignRequest() {

    private var appId = UserConstant.USER_APP_ID
    @Transient
    private var appKey = UserConstant.USER_APP_KEY
    private var timestamp = "${System.currentTimeMillis() / 1000}"
    private var requestType = "User"
    private var `fun` = "codeLogin"
    /**
     * A non-empty phone gives 1 even if email is also set; otherwise 2.
     */
    private val accountType = if (phone.isNotEmpty()) 1 else 2


}
