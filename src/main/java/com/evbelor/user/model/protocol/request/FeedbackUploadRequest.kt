/*
 * Carries a new feedback entry from a user, with contact details, device and version info, and an
 * image value.
 */
package com.evbelor.user.model.protocol.request

import com.evbelor.user.app.UserConstant

class FeedbackUploadRequest(
    val userId: String,
    val contacts: String,
    val contactsPhone: String,
    val feedbackType: Int,
    val feedbackContent: String,
    val mobileInfo: String,
    val systemVersion: String,
    val softVersion: String,
    val feedbackImg: String

) : SignRequest() {
    private var appId = UserConstant.USER_APP_ID
    @Transient
    private var appKey = UserConstant.USER_APP_KEY
    private var timestamp = "${System.currentTimeMillis() / 1000}"
    private var requestType = "Operation"
    private var `fun` = "newFeedback"
    /**
     * Copies timestamp, so timestamp must stay declared above this line, because property
     * initializers run in declaration order.
     */
    private var feedbackTime = timestamp
    private var productType = 3
}
