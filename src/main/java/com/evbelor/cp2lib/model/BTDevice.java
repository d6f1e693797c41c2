/*
 * Holds a scanned Bluetooth device with its signal strength as text, and treats two entries for
 * the same MAC address as equal.
 */
package com.evbelor.cp2lib.model;

import android.bluetooth.BluetoothDevice;

import java.io.Serializable;

public class BTDevice implements Serializable {

    private BluetoothDevice device;
    private String rssi;

    public BTDevice(BluetoothDevice device, String rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    @Override
    public boolean equals(Object obj) {
        BTDevice other = (BTDevice) obj;
        // The same device seen twice in a scan with different RSSI values compares equal;
        // otherwise equality falls back to identity.
        if(this.device.getAddress().equals(other.getDevice().getAddress())){
            return true;
        }
        return super.equals(obj);
    }


    public BluetoothDevice getDevice() {
        return device;
    }

    public String getRssi() {
        return rssi;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }
}
