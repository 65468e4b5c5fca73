/*
 * Holds one body temperature reading as a double, read through getTempValue. toString labels it
 * value.
 */
package com.app.yakimplibrary.beans.test;

import com.app.yakimplibrary.beans.DataBeanBase;

public class TestTempBean extends DataBeanBase {
    private double tempValue;//体温检测值

    @Override
    public String toString() {
        return "TestTempBean{" +
                "value=" + tempValue +
                '}';
    }

    public double getTempValue() {
        return tempValue;
    }
}
