/*
 * Carries one heart-rate reading as an int, read through getValue. toString shows only the reading
 * and not the inherited commandType.
 */
package com.app.yakimplibrary.beans.test;

import com.app.yakimplibrary.beans.DataBeanBase;

public class TestHeartRateValueBean extends DataBeanBase {
    private int value;//心率检测值

    @Override
    public String toString() {
        return "TestHeartRateValueBean{" +
                "value=" + value +
                '}';
    }

    public int getValue() {
        return value;
    }
}
