/*
 * Serializable record of a Bluetooth device, pairing the platform device with its BleDevice
 * wrapper, an integer status and a distance value that only the setter fills.
 */
package com.evbelor.modulecp4.data.model;

import android.bluetooth.BluetoothDevice;

import com.clj.fastble.data.BleDevice;

import java.io.Serializable;

/*
 * 蓝牙类信息
 */
public class CP4LModel implements Serializable {
    public BleDevice bleDevice;
    public BluetoothDevice device;
    /**
     * Stays 0 unless setDenstance is called; neither constructor sets it.
     */
    public int denstance;
    public int status;


    public CP4LModel(BleDevice bleDevice, int status) {
        this.bleDevice = bleDevice;
        this.status = status;
    }

    /**
     * Builds a BleDevice from the platform device so getBleDevice works after either constructor;
     * the other constructor leaves device null.
     */
    public CP4LModel(BluetoothDevice device, int status) {

        this.device = device;
        this.bleDevice = new BleDevice(device);
        this.status = status;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public int getDenstance() {
        return denstance;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getStatus() {
        return status;
    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public void setDenstance(int denstance) {
        this.denstance = denstance;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
