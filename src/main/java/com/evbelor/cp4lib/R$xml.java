/*
 * Holds one constant integer resource ID for an XML resource.
 */
package com.evbelor.cp4lib;

public final class R$xml {
    public static final int util_code_provider_paths = 0x7f140008;

    /**
     * Private constructor keeps this constants holder from being instantiated.
     */
    private R$xml() {
    }
}
