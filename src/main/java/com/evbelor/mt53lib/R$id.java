/*
 * Holds four view id constants as plain ints; the private constructor prevents creating any
 * instance.
 */
package com.evbelor.mt53lib;

public final class R$id {
    public static final int utvBottomIconView = 2131297189;
    public static final int utvLeftIconView = 2131297190;
    public static final int utvRightIconView = 2131297191;
    public static final int utvTopIconView = 2131297192;

    private R$id() {
    }
}
