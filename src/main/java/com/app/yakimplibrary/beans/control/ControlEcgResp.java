/*
 * Read-only ECG reply carrying a type, a response code, and integer heart rate, QT period and HRV
 * values, each with a plain getter. No method in the class writes these fields, so a bare instance
 * reports zero for all five. toString leaves out the inherited commandType.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

public class ControlEcgResp extends DataBeanBase {
    /**
     * 类型
     */
    private int type;
    /**
     * 回复
     */
    private int response;
    /**
     * 心率值
     */
    private int heartRate;
    /**
     * QT值
     */
    private int qtPeriod;
    /**
     * HRV值
     */
    private int hrvValue;

    public int getHeartRate() {
        return this.heartRate;
    }

    public int getHrvValue() {
        return this.hrvValue;
    }

    public int getQtPeriod() {
        return this.qtPeriod;
    }

    public int getResponse() {
        return this.response;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "ControlEcgResp{" +
                "type=" + type +
                ", response=" + response +
                ", heartRate=" + heartRate +
                ", qtPeriod=" + qtPeriod +
                ", hrvValue=" + hrvValue +
                '}';
    }

}
