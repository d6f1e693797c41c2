package com.evbelor.modulecp4.data.model

/**
 * A Wi-Fi security choice: the code sent to the printer and the name the picker shows.
 */
class SecurityTypeBean(val value: Int, val name: String) {
    /**
     * Pickers built on ArrayAdapter show toString(), so the user sees the name.
     */
    override fun toString() = name
}
