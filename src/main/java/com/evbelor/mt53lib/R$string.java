/*
 * Holds one string resource id constant; the private constructor blocks instances.
 */
package com.evbelor.mt53lib;

public final class R$string {
    public static final int app_name = 2131820614;

    private R$string() {
    }
}
