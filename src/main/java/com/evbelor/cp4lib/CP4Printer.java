/*
 * Serializable description of a printer found on the network: name, address, Wi-Fi SSID, MAC,
 * serial number, type and a connection flag. Each constructor fills a different subset, so the
 * other fields stay null, and printerType stays 0. Equality uses only the address.
 */
package com.evbelor.cp4lib;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class CP4Printer implements Serializable {
    private String name;
    private String addr;
    private String mac;
    private String ssid;
    private String sn;
    public int printerType;
    /**
     * Public and not changed by any method here; callers set it directly.
     */
    public boolean connectStatus = false;

    public CP4Printer(String name, String addr, String ssid) {
        this.name = name;
        this.addr = addr;
        this.ssid = ssid;
    }

    public CP4Printer(int printerType, String addr, String ssid) {
        this.printerType = printerType;
        this.addr = addr;
        this.ssid = ssid;
    }

    public CP4Printer(String name, String addr, String ssid, String mac) {
        this.name = name;
        this.addr = addr;
        this.ssid = ssid;
        this.mac = mac;
    }
    public CP4Printer(String name, String addr) {
        this.name = name;
        this.addr = addr;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        CP4Printer other = (CP4Printer) obj;
        // Two entries with the same addr are equal even if their names or SSIDs differ; this.addr
        // must be non-null.
        if(this.addr.equals(other.getAddr())){
            return true;
        }
        return false;
    }

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public String getSsid() {
        return ssid;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getMac() {
        return mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPrinterType(int printerType) {
        this.printerType = printerType;
    }

    public int getPrinterType() {
        return printerType;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
