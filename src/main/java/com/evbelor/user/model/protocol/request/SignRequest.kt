package com.evbelor.user.model.protocol.request

/**
 * Base of every signed request: atlasSign writes the signature of the subclass's own fields here.
 */
open class SignRequest {
    /**
     * Stays null until atlasSign writes it. Subclasses add the fields that get signed.
     */
    var signature: String? = null
}
