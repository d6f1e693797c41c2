/*
 * Wraps one printer connection behind a single shared instance. verifyCustomerId creates a
 * BluetoothPrinter on its first call and opens it with the given code. Until then helper is null,
 * and the forwarding methods do nothing or return false instead of reaching the printer. Those
 * methods pass callbacks, a Bitmap or an InputStream straight to the printer, or report its
 * connection state, so verifyCustomerId has to run first for them to have any effect. init only
 * switches LogUtils logging off.
 */
package com.evbelor.mt53lib;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.LogUtils;
import com.evbelor.mt53lib.exception.CustomerCodeException;

import printer.bluetooth.BluetoothPrinter;
import printer.bluetooth.Printer;

import callback.ByteCallback;
import callback.ConnectCallback;
import callback.CountCallback;
import callback.ProgressCallback;
import callback.StatusCallback;
import callback.StringCallback;

import java.io.InputStream;

public class MT53Helper {

    /**
     * Refers to the one object SingletonHolder creates when the class is initialized.
     */
    public static MT53Helper INSTANCE = MT53Helper.SingletonHolder.getInstance();

    private MT53Helper() {
    }

    public static class SingletonHolder {

        public static final MT53Helper INSTANCE = new MT53Helper();

        public static MT53Helper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Null until verifyCustomerId sets it; it is public, so callers can also replace it directly.
     */
    public Printer helper;

    public static void init(Context context) {
        context.getApplicationContext();
        LogUtils.getConfig().setLogSwitch(false);
    }

    public void setCallback(final ConnectCallback callback) {
        if (getHelper() != null) {
            getHelper().requestFlagInfo(callback);
        }
    }

    /**
     * An existing printer is reused, so a second call reopens the same printer with the new code;
     * the boolean is whatever open returns.
     */
    public boolean verifyCustomerId(String code) throws CustomerCodeException {
        if (this.helper == null) {
            this.helper = new BluetoothPrinter();
        }
        return getHelper().open(code, null);
    }

    public void disconnect() {
        if (getHelper() != null) {
            getHelper().disconnect();
        }
    }

    public void registerStatusListener(final StatusCallback callback) {
        if (getHelper() != null) {
            getHelper().requestVersion(callback);
        }
    }

    public final Printer getHelper() {
        return helper;
    }

    public void setDataListener(CountCallback callback) {
        if (getHelper() != null) {
            getHelper().requestIntInfo(callback);
        }
    }

    public void setConfigListener(StringCallback callback) {
        if (getHelper() != null) {
            getHelper().requestStringInfo(callback);
        }
    }

    /**
     * Reads the field directly but keeps the same rule as the forwarding methods: no printer means
     * false.
     */
    public boolean isConnected() {
        if (this.helper == null) {
            return false;
        }
        return getHelper().isConnected();
    }

    public boolean printBitmap(Bitmap bitmap) {
        if (getHelper() != null) {
            return getHelper().printBitmap(bitmap);
        }
        return false;
    }

    public void setPrintListener(ByteCallback callback) {
        if (getHelper() != null) {
            getHelper().setByteCallback(callback);
        }
    }

    public boolean printStream(InputStream inputStream, ProgressCallback callback) {
        if (getHelper() != null) {
            return getHelper().printStream(inputStream, callback);
        }
        return false;
    }

}
