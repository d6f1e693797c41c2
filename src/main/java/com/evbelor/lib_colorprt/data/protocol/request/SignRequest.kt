package com.evbelor.lib_colorprt.data.protocol.request

/**
 * Base of the signed API requests: atlasSign writes the signature of the subclass's own fields here.
 */
open class SignRequest {
    /**
     * Stays null until atlasSign fills it from the subclass's fields.
     */
    var signature: String? = null
}
