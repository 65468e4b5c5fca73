/*
 * Read-only holder for three temperature readings and a tempPt value, all stored as doubles.
 * Unlike the CoBean temperature types, which keep the value as text, these values are numeric.
 * toString also prints the inherited commandType.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * 体温+PT数值
 */
public class ConTemPtBean extends DataBeanBase {
    private double temp1;
    private double temp2;
    private double temp3;
    private double tempPt;


    public double getTemp1() {
        return this.temp1;
    }

    public double getTemp2() {
        return this.temp2;
    }

    public double getTemp3() {
        return this.temp3;
    }

    public double getTempPt() {
        return this.tempPt;
    }

    @Override
    public String toString() {
        return "ConTemPtBean{" +
                "temp1=" + temp1 +
                ", temp2=" + temp2 +
                ", temp3=" + temp3 +
                ", tempPt=" + tempPt +
                ", commandType=" + commandType +
                '}';
    }
}
