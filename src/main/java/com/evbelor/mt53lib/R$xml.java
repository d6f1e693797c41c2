/*
 * Holds one XML resource id constant; the private constructor blocks instances.
 */
package com.evbelor.mt53lib;

public final class R$xml {
    public static final int util_code_provider_paths = 2132017160;

    private R$xml() {
    }
}
