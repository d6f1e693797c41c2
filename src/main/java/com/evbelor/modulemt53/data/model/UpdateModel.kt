/*
 * Mutable holder with defaults for every field, so it builds without arguments.
 */
package com.evbelor.modulemt53.data.model

data class UpdateModel(
    var id: Int = 0,
    var name: String? = null,
    var address: String? = null,
    var is_up: Int = 0,
    var message: String? = null,
    var machine: String? = null
)
