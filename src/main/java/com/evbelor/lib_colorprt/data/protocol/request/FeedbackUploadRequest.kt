/*
 * Builds a feedback submission whose constructor carries the report and device details, while
 * private fields add fixed call routing, a product type and a creation timestamp.
 */
package com.evbelor.lib_colorprt.data.protocol.request

import com.evbelor.lib_colorprt.app.ColorPrtConstant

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
    private var appId: String = ColorPrtConstant.USER_APP_ID

    /**
     * Marked JVM transient, so serializers that honor transient leave appKey out of the encoded
     * body.
     */
    @Transient
    private var appKey: String = ColorPrtConstant.USER_APP_KEY
    private var timestamp = (System.currentTimeMillis() / 1000).toString()
    private var requestType: String = "Operation"
    private var `fun`: String = "newFeedback"
    /**
     * Copies timestamp, so it must stay declared after it, since properties initialize top to
     * bottom.
     */
    private var feedbackTime: String = timestamp
    private var productType = 3
}
