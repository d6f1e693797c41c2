package com.evbelor.modulecp4.data.model

/**
 * One firmware of the update list: its version name, download address (sent to the printer with
 * command 4), forced-update flag (is_up == 1) and release message.
 */
data class UpdateModel(
    var name: String = "",
    var address: String = "",
    var is_up: Int = 0,
    var message: String? = null
)
