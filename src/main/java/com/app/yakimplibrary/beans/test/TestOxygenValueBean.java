/*
 * Carries one blood-oxygen reading as an int. toString prints only the reading, without the
 * inherited commandType.
 */
package com.app.yakimplibrary.beans.test;

import com.app.yakimplibrary.beans.DataBeanBase;

public class TestOxygenValueBean extends DataBeanBase {
    private int value;//血氧检测值

    @Override
    public String toString() {
        return "TestOxygenValueBean{" +
                "value=" + value +
                '}';
    }

    public int getValue() {
        return value;
    }
}
