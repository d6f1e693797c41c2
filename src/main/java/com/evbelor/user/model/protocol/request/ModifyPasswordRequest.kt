/*
 * Carries a password change that is confirmed by a code, for either a phone account or an email
 * account.
 */
package com.evbelor.user.model.protocol.request

import com.evbelor.user.app.UserConstant

class ModifyPasswordRequest(
    val newPwd: String, val code: String ,  val phone: String = "",
           val email: String = "") : SignRequest(){
    private  val appId = UserConstant.USER_APP_ID
    @Transient
    private  val appKey = UserConstant.USER_APP_KEY
    private  val timestamp = "${System.currentTimeMillis() / 1000}"
    private  val requestType = "User"
    private  val `fun` = "newEditUserPwd"
    /**
     * A non-blank phone gives 1, else 2, so phone takes precedence over email.
     */
    private val accountType = if (phone.isNotEmpty()) 1 else 2

}
