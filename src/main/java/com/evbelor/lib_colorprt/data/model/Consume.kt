/*
 * Holds one nullable encryption string, and toString shows it, null included.
 */
package com.evbelor.lib_colorprt.data.model

class Consume {
    var encryption: String? = null

    override fun toString(): String {
        return "Consume(encryption=$encryption)"
    }
}
