/*
 * Process-wide singleton that owns one PrinterBase connection, created as a SocketPrinter on the
 * first connect and reused after that. init must run before connect, since the SocketPrinter is
 * built from appContext. Every other method forwards to the connection, or, when none exists yet,
 * does nothing and returns false or "". Listener setters therefore only take effect once connect
 * has run. Several method names differ from the call they forward to, so follow the forwarding
 * call.
 */
package com.evbelor.cp4lib;

import android.content.Context;

import com.evbelor.mt53lib.exception.CustomerCodeException;

import printer.comm.PrinterBase;
import printer.comm.SocketPrinter;

import listener.ConnectionListener;
import listener.AddressListener;
import listener.EventListener;
import listener.ValueListener;
import listener.ResultListener;
import listener.ParamListener;
import listener.IntListener;
import listener.StatusListener;

public class CP4Helper {

    public static Context appContext;
    /**
     * disconnectCmd below refers to this same array, so changing one element changes both.
     */
    public static byte[] sendBuffer = new byte[]{(byte) 0xAA};
    public PrinterBase connection;
    /**
     * Assigned when CP4Helper is loaded, which also initializes the holder and creates the single
     * instance.
     */
    public static CP4Helper instance = SingletonHolder.getInstance();

    public static class SingletonHolder {
        public static final CP4Helper INSTANCE = new CP4Helper();

        public static CP4Helper getInstance() {
            return INSTANCE;
        }

    }

    private CP4Helper() {}

    public static void init(Context context) {
        // Keeping the application context stops the static field from holding an Activity.
        appContext = context.getApplicationContext();
    }

    public static String UUID_1 = "1B7E8251-2877-41C3-B46E-CF057C562023";
    public static String UUID_2 = "aca0ef7c-eeaa-48ad-9508-19a6cef6b356";
    public static String UUID_3 = "40b7de33-93e4-4c8b-a876-d833b415a6ce";
    public static String UUID_4 = "CAC2ABA4-EDBB-4C4A-BBAF-0A84A5CD93A1";
    public static String UUID_5 = "8ac32d3f-5cb9-4d44-bec2-ee689169f626";
    public static String UUID_6 = "42b8df34-94e5-4d8c-a978-d9745645b6be";

    // the CP4000L BLE configuration service and its characteristics
    public static String ServiceUUID = UUID_1;
    /**
     * These fields copy the UUID_n references when the class loads; reassigning a UUID_n later
     * does not change them.
     */
    public static String WiFiSSIDUUID = UUID_2;
    public static String WiFiPasswordUUID = UUID_3;
    public static String WiFiSecurityUUID = UUID_4;
    public static String NotifyUUID = UUID_5;
    public static String disconnectUUID = UUID_6;
    public static byte[] disconnectCmd = sendBuffer;

    public void reset() {
        if (getConnection() != null) {
            getConnection().resetPrinter();
        }
    }

    final public PrinterBase getConnection() {
        return connection;
    }

    public boolean connect(String mac, ConnectionListener connectionListener, ResultListener resultListener) throws CustomerCodeException {
        // Created once and kept, so later calls reuse the same SocketPrinter and its listeners.
        if (connection == null) {
            connection = new SocketPrinter(appContext);
        }
        // A null listener leaves the one set earlier in place.
        if (connectionListener != null) {
            connection.setConnectionListener(connectionListener);
        }
        if (resultListener != null) {
            connection.setResultListener(resultListener);
        }
        return getConnection().connect(mac);
    }

    /**
     * Only disconnects; the connection object stays for the next connect.
     */
    public void disconnect2() {
        if (getConnection() != null) {
            getConnection().disconnect();
        }
    }

    public String getConnectedAddress() {
        if (getConnection() != null) {
            // Returns the printer's serial number, not a Bluetooth address.
            return getConnection().getSerialNumber();
        }
        return "";
    }

    public void stopDiscovery() {
        if (getConnection() != null) {
            // Same call as reset().
            getConnection().resetPrinter();
        }
    }

    public void setListener(ParamListener paramListener) {
        if (getConnection() != null) {
            getConnection().setParamListener(paramListener);
        }
    }

    public boolean isConnected() {
        if (connection == null) {
            return false;
        }
        return getConnection().isConnected();
    }

    public boolean setMode(int mode) {
        if (getConnection() != null) {
            // True only when a connection exists and the ack call reports success.
            return getConnection().sendAndAwaitAck(mode);
        }
        return false;
    }

    public boolean write(byte[] data) {
        if (getConnection() != null) {
            return getConnection().writeRaw(data);
        }
        return false;
    }

    public void startDiscovery() {
        if (getConnection() != null) {
            // Requests printer status rather than starting a scan.
            getConnection().requestStatus();
        }
    }

    public void setDataListener(IntListener intListener) {
        if (getConnection() != null) {
            getConnection().setCountListener(intListener);
        }
    }

    public void sendData(byte[] data) {
        if (getConnection() != null) {
            // Passes the bytes to setExpectedStatus; nothing is sent from here.
            getConnection().setExpectedStatus(data);
        }
    }

    public void setAddress(String address) {
        if (getConnection() != null) {
            // Sends the string as text to the printer.
            getConnection().sendText(address);
        }
    }

    public void setDeviceName(String pwd) {
        if (getConnection() != null) {
            // The argument goes to authenticate as a password.
            getConnection().authenticate(pwd);
        }
    }


    public void setStatusListener(StatusListener statusListener) {
        if (getConnection() != null) {
            getConnection().setStatusListener(statusListener);
        }
    }

    public void setSettingListener(AddressListener addressListener) {
        if (getConnection() != null) {
            getConnection().setAddressListener(addressListener);
        }
    }

    public void setEventListener(EventListener eventListener) {
        if (getConnection() != null) {
            getConnection().setEventListener(eventListener);
        }
    }

    public void setErrorListener(ValueListener valueListener) {
        if (getConnection() != null) {
            getConnection().setValueListener(valueListener);
        }
    }

    public void setResultListener(ResultListener resultListener) {
        if (getConnection() != null) {
            getConnection().setResultListener(resultListener);
        }
    }

    public void sendByte(byte mode) {
        if (getConnection() != null) {
            getConnection().sendByteCommand(mode);
        }
    }

    public void sendString(String command) {
        if (getConnection() != null) {
            getConnection().sendConfig(command);
        }
    }
}
