/*
 * Asks for a user's feedback list; all fields are fixed at construction, and the timestamp is
 * whole seconds since the epoch.
 */
package com.evbelor.user.model.protocol.request

import com.evbelor.user.app.UserConstant

class FeedbackHistoryRequest(
    val userId: String
) : SignRequest() {
    private var appId = UserConstant.USER_APP_ID
    @Transient
    private var appKey = UserConstant.USER_APP_KEY
    private var timestamp = "${System.currentTimeMillis() / 1000}"
    private var requestType = "operation"
    private var `fun` = "feedbackList"
}
