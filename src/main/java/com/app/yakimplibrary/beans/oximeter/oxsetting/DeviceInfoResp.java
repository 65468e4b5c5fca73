/*
 * Holds an oximeter's basic information reply: status code, MAC address, version, firmware model
 * ID and two sets of function bits. The MAC is kept as given and is formatted on each read, since
 * getMac and toString both uppercase it and pass it to formatMac.
 */
package com.app.yakimplibrary.beans.oximeter.oxsetting;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * @Description: 设备基础信息请求
 */

public class DeviceInfoResp extends DataBeanBase {
    private int statusCode;
    private String mac;//设备mac地址
    private String version;//设备版本
    private short deviceId;//设备ID，固件型号ID
    private int functionDiff;//设备功能差异位的集合
    private int deviceFunction;

    /**
     * Appends a colon after each second character except the last. For example "AABBCCDDEEFF"
     * becomes "AA:BB:CC:DD:EE:FF". An odd length such as "ABC" gives "AB:C", and an empty string
     * stays empty.
     */
    private String formatMac(String mac) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mac.length(); i++) {
            builder.append(mac.charAt(i));
            if (i > 0 && i % 2 != 0 && i < mac.length() - 1) {
                builder.append(":");
            }
        }
        return builder.toString();
    }

    public String getMac() {
        // Throws NullPointerException if mac was never set, because toUpperCase is called on it;
        // toString does the same.
        return formatMac(this.mac.toUpperCase());
    }

    @Override
    public String toString() {
        return "DeviceInfoResp{" +
                "statusCode=" + statusCode +
                ", mac='" + formatMac(this.mac.toUpperCase()) + '\'' +
                ", version='" + version + '\'' +
                ", deviceId=" + deviceId +
                ", functionDiff=" + functionDiff +
                ", deviceFunction=" + deviceFunction +
                '}';
    }

    public int getDeviceFunction() {
        return deviceFunction;
    }

    public short getDeviceId() {
        return deviceId;
    }

    public int getFunctionDiff() {
        return functionDiff;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getVersion() {
        return version;
    }
}
