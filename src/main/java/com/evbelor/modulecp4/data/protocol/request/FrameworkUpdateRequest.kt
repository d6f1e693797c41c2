/*
 * Holds a single model string as the only field of a request payload.
 */
package com.evbelor.modulecp4.data.protocol.request

data class FrameworkUpdateRequest(val model: String)
