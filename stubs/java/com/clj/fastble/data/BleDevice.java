// Stand-in for FastBle (not served by any registry): a scanned or wrapped BluetoothDevice with its RSSI, written from this project's calls.
package com.clj.fastble.data;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

public class BleDevice {

    private final BluetoothDevice device;
    private final int rssi;

    public BleDevice(BluetoothDevice device) {
        this(device, 0);
    }

    public BleDevice(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /** The advertised name, or null when it is unknown or the permission to read it is missing. */
    @SuppressLint("MissingPermission")
    public String getName() {
        try {
            return device.getName();
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getMac() {
        return device.getAddress();
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public String toString() {
        return "BleDevice{name=" + getName() + ", mac=" + getMac() + ", rssi=" + rssi + "}";
    }
}
