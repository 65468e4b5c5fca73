/*
 * Holds the device's reply after a start-charging or stop-charging command: battery level, a
 * status code and the text form of that code.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * @Description: 执行完停止充电命令或者开始充电命令设备回复的数据
 */
public final class ChargeStatusBean extends DataBeanBase {
    private int batteryValue;//电池电量0~100
    /**
     * Per its comment, 2 means the command has been fully handled and 1 means the microcontroller
     * has not yet passed the status on; other values are not described.
     */
    private int statusCode;//状态码 1：mcu未将参数形式的状态传至cps点 2：command已处理完毕
    private String statusString;//状态码解释

    @Override
    public String toString() {
        return "ChargeStatusBean{" +
                "batteryValue=" + batteryValue +
                ", statusCode=" + statusCode +
                ", statusString='" + statusString + '\'' +
                ", commandType=" + commandType +
                '}';
    }

    public int getBatteryValue() {
        return batteryValue;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusString() {
        return statusString;
    }
}
