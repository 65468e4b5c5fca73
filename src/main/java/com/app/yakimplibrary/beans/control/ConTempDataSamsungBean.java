/*
 * Read-only temperature sample pairing a double reading with an integer index; toString prints
 * both plus the inherited commandType.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * 体温数据（三星）
 */
public class ConTempDataSamsungBean extends DataBeanBase {
    private double temperature;
    private int index;


    public int getIndex() {
        return this.index;
    }

    public double getTemperature() {
        return this.temperature;
    }

    @Override
    public String toString() {
        return "ConTempDataSamsungBean{" +
                "temperature=" + temperature +
                ", index=" + index +
                ", commandType=" + commandType +
                '}';
    }
}
