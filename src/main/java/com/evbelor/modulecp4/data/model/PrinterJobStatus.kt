/*
 * Holds a printer job error flag, false until set.
 */
package com.evbelor.modulecp4.data.model

data class PrinterJobStatus(
        var errorStatus: Boolean = false
)
