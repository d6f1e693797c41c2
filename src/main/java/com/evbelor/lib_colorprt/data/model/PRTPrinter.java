/*
 * Holds one printer's connection details as a LitePal-persisted row that can also travel between
 * components through Java serialization. Every argument-taking constructor stamps lasttime with
 * the current epoch milliseconds as a string. equals matches two printers by addr alone, so
 * entries that share an address count as the same printer whatever their name, type or network
 * fields. Besides addr, a record carries network fields (host, port, SSID, mac, securityType,
 * passwd), BLE fields, and rssi, sn and a BluetoothDevice handle.
 */
package com.evbelor.lib_colorprt.data.model;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import java.io.Serializable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class PRTPrinter extends LitePalSupport implements Serializable {
    /**
     * name is declared non-null for the table, so an instance built with the no-arg constructor
     * needs setName before it is saved.
     */
    @Column(nullable=false)
    private String name;//名称
    @Column(nullable=true)
    private String addr;//地址
    /**
     * Stored as the decimal string of System.currentTimeMillis() rather than as a number, so it
     * must be parsed, for example with Long.parseLong, before any arithmetic or numeric
     * comparison.
     */
    @Column(nullable=false)
    private String lasttime;//最后一次使用时间戳
    /**
     * A primitive int, so constructors that do not take a type leave it at 0.
     */
    @Column(nullable=false)
    private int type;//类型
    @Column(nullable=true)
    private String host;//可能是IP地址
    @Column(nullable=true)
    private String port;//可能是端口号
    @Column(nullable=true)
    private String SSID;//热点信息
    @Column(nullable=true)
    private String mac;//可能是mac地址
    @Column(nullable=true)
    private String securityType;//安全认证信息
    @Column(nullable = true)
    private String passwd;//可能是wifi密码
    @Column(nullable = true)
    private String bleMac;
    @Column(nullable = true)
    private String bleName;
    /**
     * The "1" default applies to the database column; a freshly constructed object still has mode
     * null until it is set or loaded.
     */
    @Column(defaultValue = "1",nullable = true)
    private String mode;//打印机模式
    private String rssi;//信号强度
    private String sn;//序列号
    /**
     * No constructor fills this; it is set only through setDevice.
     */
    private BluetoothDevice device;
    public PRTPrinter() {
    }

    /**
     * Two printers are equal when their addr values match under TextUtils.equals, which also
     * treats two null addresses as equal; e.g. printers named "A" and "B" with the same addr are
     * equal. The argument is cast to PRTPrinter before comparing, so only PRTPrinter instances
     * should be passed.
     */
    @Override
    public boolean equals(Object obj) {
        PRTPrinter printer = (PRTPrinter) obj;
        if (TextUtils.equals(addr,printer.getAddr())){
            return true;
        }
        return false;
    }

    public String getAddr() {
        return addr;
    }

    public String getBleMac() {
        return bleMac;
    }

    public String getBleName() {
        return bleName;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getHost() {
        return host;
    }

    public String getLasttime() {
        return lasttime;
    }

    public String getMac() {
        return mac;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getPasswd() {
        return passwd;
    }

    public String getPort() {
        return port;
    }

    public String getRssi() {
        return rssi;
    }

    public String getSSID() {
        return SSID;
    }

    public String getSecurityType() {
        return securityType;
    }

    public String getSn() {
        return sn;
    }

    public int getType() {
        return type;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The fullest constructor: it sets name, addr, type and host, then stamps lasttime, e.g. a
     * clock reading of 12345 ms gives "12345".
     */
    public PRTPrinter(String name, String addr, int type, String host) {
        this.name = name;
        this.addr = addr;
        this.type = type;
        this.host = host;
        this.lasttime = System.currentTimeMillis()+"";
    }

    public PRTPrinter(String name, String addr, int type) {
        this.name = name;
        this.addr = addr;
        this.type = type;
        this.lasttime = System.currentTimeMillis()+"";
    }

    /**
     * Sets only name, addr and lasttime, leaving type at 0 and host null.
     */
    public PRTPrinter(String name, String addr) {
        this.name = name;
        this.addr = addr;
        this.lasttime = System.currentTimeMillis()+"";
    }

    /**
     * Lists every field in declaration order, with device rendered through its own toString.
     */
    @Override
    public String toString() {
        return "PRTPrinter{" +
                "name='" + name + '\'' +
                ", addr='" + addr + '\'' +
                ", lasttime='" + lasttime + '\'' +
                ", type=" + type +
                ", host='" + host + '\'' +
                ", port='" + port + '\'' +
                ", SSID='" + SSID + '\'' +
                ", mac='" + mac + '\'' +
                ", securityType='" + securityType + '\'' +
                ", passwd='" + passwd + '\'' +
                ", bleMac='" + bleMac + '\'' +
                ", bleName='" + bleName + '\'' +
                ", mode='" + mode + '\'' +
                ", rssi='" + rssi + '\'' +
                ", sn='" + sn + '\'' +
                ", device=" + device +
                '}';
    }
}
