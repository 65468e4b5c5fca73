/*
 * Holds a battery reply with a charge level, a charging flag and a status code with its text
 * explanation.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public final class BatteryBean extends DataBeanBase {

    /**
     * Per its comment this is a percentage from 0 to 100; this class neither clamps nor checks it.
     */
    private int batteryValue;//电池电量0~100

    private boolean boolCharging;//是否正在充电

    private int statusCode;//状态码 1：mcu未将参数形式的状态传至cps点 2：command已处理完毕

    private String statusMsg;//状态码解释

    @Override
    public String toString() {
        return "BatteryBean{" +
                "batteryValue=" + batteryValue +
                ", boolCharging=" + boolCharging +
                ", statusCode=" + statusCode +
                ", statusMsg='" + statusMsg + '\'' +
                ", commandType=" + commandType +
                '}';
    }

    public int getBatteryValue() {
        return batteryValue;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    /**
     * Uses the is prefix for a boolean, so bean tools see the property as boolCharging.
     */
    public boolean isBoolCharging() {
        return boolCharging;
    }
}
