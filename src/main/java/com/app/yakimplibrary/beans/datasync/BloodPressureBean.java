/*
 * Stores one blood pressure reading as two ints with getters; toString prints systolic first
 * although diastolic is declared first.
 */
package com.app.yakimplibrary.beans.datasync;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * @type bean
 * 作用：血压值
 */
public class BloodPressureBean extends DataBeanBase {
    //舒张压
    private int diastolic;
    //收缩压
    private int systolic;

    @Override
    public String toString() {
        return "BloodPressureBean{" +
                "systolic=" + systolic +
                ", diastolic=" + diastolic +
                '}';
    }

    public int getDiastolic() {
        return diastolic;
    }

    public int getSystolic() {
        return systolic;
    }
}
