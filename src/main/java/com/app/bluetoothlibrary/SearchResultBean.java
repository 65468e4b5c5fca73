/*
 * Wraps a scanned BluetoothDevice with its signal strength and raw advertisement record; the name
 * and address are read from the device on each call.
 */
package com.app.bluetoothlibrary;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

/**
 * One device found by a scan. A device without a name is named "NULL".
 */
public class SearchResultBean {
    private final BluetoothDevice device;
    private final int rssi;
    private final byte[] scanRecord;
    /**
     * Not set by the constructor; mac and manuData stay null until setMac and setManuData are
     * called.
     */
    private String mac;
    private byte[] manuData;

    public SearchResultBean(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    /**
     * The permission lint check is suppressed, so the caller must already hold Bluetooth
     * permission before calling getName.
     */
    @SuppressLint("MissingPermission")
    public String getName() {
        String name = device.getName();
        return name == null ? "NULL" : name;
    }

    public String getAddress() {
        return device.getAddress();
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setManuData(byte[] manuData) {
        this.manuData = manuData;
    }
}
