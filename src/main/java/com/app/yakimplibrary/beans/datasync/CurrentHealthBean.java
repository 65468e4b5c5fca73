/*
 * Holds one snapshot of live health readings as seven int fields, exposed through getters and
 * printed in declaration order by toString. No units, scaling or ranges are defined or checked
 * here, and each value reads 0 until written.
 */
package com.app.yakimplibrary.beans.datasync;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * 实时健康数据
 */
public class CurrentHealthBean extends DataBeanBase {
    //心率
    private int heartRate;
    //血氧
    private int bloodOx;
    //步数
    private int stepTotal;
    //高压
    private int bloodPressureHigh;
    //低压
    private int bloodPressureLow;
    //体温温度
    private int temperature;
    //室温温度
    private int roomTemperature;

    @Override
    public String toString() {
        return "CurrentHealthBean{" +
                "heartRate=" + heartRate +
                ", bloodOx=" + bloodOx +
                ", stepTotal=" + stepTotal +
                ", bloodPressureHigh=" + bloodPressureHigh +
                ", bloodPressureLow=" + bloodPressureLow +
                ", temperature=" + temperature +
                ", roomTemperature=" + roomTemperature +
                '}';
    }

    public int getBloodOx() {
        return bloodOx;
    }

    /**
     * High and low pressure are separate ints; nothing here ensures the high value exceeds the low
     * one.
     */
    public int getBloodPressureHigh() {
        return bloodPressureHigh;
    }

    public int getBloodPressureLow() {
        return bloodPressureLow;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getRoomTemperature() {
        return roomTemperature;
    }

    public int getStepTotal() {
        return stepTotal;
    }

    /**
     * Temperature is an int, so any fractional part of a reading has to be encoded or dropped
     * before it is stored here.
     */
    public int getTemperature() {
        return temperature;
    }
}
