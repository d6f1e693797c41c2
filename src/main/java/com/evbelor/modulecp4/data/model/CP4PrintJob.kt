/*
 * Tracks one print file and how far its job has progressed.
 */
package com.evbelor.modulecp4.data.model

data class CP4PrintJob(
        var printPath: String? = null,
        var start: Boolean = false,
        var print: Boolean = false,
        var printFinish: Boolean = false
)
