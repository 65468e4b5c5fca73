/*
 * Holds an alarm threshold reply for either heart rate or respiration: upper and lower limits as
 * doubles and an on/off switch.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public class ATSRespBean extends DataBeanBase {

    private int type;//0 心率 1 呼吸
    private double upperLimitValue;//上限
    private double lowerLimitValue;//下限
    private int open;//开关

    @Override
    public String toString() {
        return "ATSRespBean{" +
                "type=" + type +
                ", upperLimitValue=" + upperLimitValue +
                ", lowerLimitValue=" + lowerLimitValue +
                ", open=" + open +
                ", commandType=" + commandType +
                '}';
    }

    public double getLowerLimitValue() {
        return lowerLimitValue;
    }

    public int getOpen() {
        return open;
    }

    /**
     * Returns the int type widened to double, so 0 and 1 come back as 0.0 and 1.0; cast back to
     * int for switch statements.
     */
    public double getType() {
        return type;
    }

    public double getUpperLimitValue() {
        return upperLimitValue;
    }
}
