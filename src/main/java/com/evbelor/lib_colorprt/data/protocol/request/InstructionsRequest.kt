/*
 * Request for the getInstructions call, keyed by one consume_no value.
 */
package com.evbelor.lib_colorprt.data.protocol.request

/**
 * 使用说明书
 */

data class InstructionsRequest(
    val consume_no: String
) : SignRequest() {
    private var appId = "YOUR_APP_ID"
    private var appKey = "YOUR_APP_KEY"
    /**
     * Seconds since epoch, fixed at construction, so a reused object keeps its first time.
     */
    private var timestamp = (System.currentTimeMillis() / 1000).toString()
    private var requestType = "Consume"
    private var `fun` = "getInstructions"
}
