/*
 * Generic holder for one int value. Its meaning depends on the reply that fills it, and toString
 * shows only that value.
 */
package com.app.yakimplibrary.beans.test;

import com.app.yakimplibrary.beans.DataBeanBase;

public class TestSingleValueBean extends DataBeanBase {
    private int value;

    @Override
    public String toString() {
        return "TestSingleValueBean{" +
                "value=" + value +
                '}';
    }

    public int getValue() {
        return value;
    }
}
