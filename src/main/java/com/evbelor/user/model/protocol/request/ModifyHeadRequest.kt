/*
 * Asks to change a user's head picture to head_pic, with app identifiers and a timestamp in
 * seconds taken when the object is built.
 */
package com.evbelor.user.model.protocol.request

import com.evbelor.user.app.UserConstant

class ModifyHeadRequest(
    val userId: String,val head_pic: String
) : SignRequest() {
    private var appId = UserConstant.USER_APP_ID
    @Transient
    private var appKey = UserConstant.USER_APP_KEY
    private var timestamp = "${System.currentTimeMillis() / 1000}"
    private var requestType = "User"
    private var `fun` = "editHeadpic"

}
