/*
 * Parameterless request for the getUploadToken call under the User request type.
 */
package com.evbelor.lib_colorprt.data.protocol.request

import com.evbelor.lib_colorprt.app.ColorPrtConstant

class QiNiuTokenRequest : SignRequest() {
    private val appId: String = ColorPrtConstant.USER_APP_ID

    /**
     * Transient, so serializers honoring JVM transient omit appKey from the body.
     */
    @Transient
    private val appKey: String = ColorPrtConstant.USER_APP_KEY
    /**
     * Seconds since epoch, set when the object is built.
     */
    private var timestamp: String = (System.currentTimeMillis() / 1000).toString()
    private val `fun`: String = "getUploadToken"
    private val requestType: String = "User"
}
