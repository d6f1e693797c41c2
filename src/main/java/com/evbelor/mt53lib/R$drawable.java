/*
 * Holds one drawable resource id constant; the private constructor blocks instances.
 */
package com.evbelor.mt53lib;

public final class R$drawable {
    public static final int utils_toast_bg = 2131231709;

    private R$drawable() {
    }
}
