/*
 * Request body for the cpAddConsume call; every constructor value has a default, so an empty call
 * still fills model and customer code.
 */
package com.evbelor.lib_colorprt.data.protocol.request

data class CPAddConsumeRequest(
    val ciphertext: String = "",
    val userId: String = "",
    val model: String = "CP4000L",
    val customer_code: String = "ACME"
) : SignRequest()
{
    private var appId = "YOUR_APP_ID"
    private var appKey = "YOUR_APP_KEY"
    /**
     * Whole seconds since epoch, taken once at construction; 12,345 ms gives "12".
     */
    private var timestamp = (System.currentTimeMillis() / 1000).toString()
    private var requestType = "Consume"
    /**
     * Backticks are needed because fun is a Kotlin keyword.
     */
    private var `fun` = "cpAddConsume"
}
