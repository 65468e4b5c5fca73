/*
 * Holds the battery reading that an oximeter reports on its own: a status code, a charge value and
 * a two-state level.
 */
package com.app.yakimplibrary.beans.oximeter.oxsetting;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * @Description: 设备自动回复的电量
 */
public class OxBatteryResp extends DataBeanBase {
    private int statusCode;//响应代码，收到0表示正常回复，其他表示异常
    private int batteryValue;//设备电量
    private int level;//设备电池等级，0 表示低电量，1 表示高电量

    @Override
    public String toString() {
        return "OxBatteryResp{" +
                "code=" + statusCode +
                ", batteryValue=" + batteryValue +
                ", level=" + level +
                '}';
    }

    public int getBatteryValue() {
        return batteryValue;
    }

    /**
     * Returns statusCode; both this getter and the toString label use the shorter name code.
     */
    public int getCode() {
        return statusCode;
    }

    public int getLevel() {
        return level;
    }
}
