/*
 * Holds one room temperature reading as a double. Both getValue and toString expose it under the
 * name value, although the field is named tempValue.
 */
package com.app.yakimplibrary.beans.test;

import com.app.yakimplibrary.beans.DataBeanBase;

public class TestRoomTempBean extends DataBeanBase {
    private double tempValue;//室内温度检测值

    @Override
    public String toString() {
        return "TestRoomTempBean{" +
                "value=" + tempValue +
                '}';
    }

    public double getValue() {
        return tempValue;
    }
}
