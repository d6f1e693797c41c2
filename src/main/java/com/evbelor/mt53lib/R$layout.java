/*
 * Holds one layout resource id constant; the private constructor blocks instances.
 */
package com.evbelor.mt53lib;

public final class R$layout {
    public static final int utils_toast_view = 2131493234;

    private R$layout() {
    }
}
