/*
 * Request payload carrying only a model string.
 */
package com.evbelor.modulemt53.data.protocol.request

data class FrameworkUpdateRequest(val model: String)
