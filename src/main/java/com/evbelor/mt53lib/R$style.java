/*
 * Holds one style resource id constant; the private constructor blocks instances.
 */
package com.evbelor.mt53lib;

public final class R$style {
    public static final int ActivityTranslucent = 2131886082;

    private R$style() {
    }
}
