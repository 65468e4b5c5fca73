/*
 * Read-only result holding a response time and two values, r0 and r1. Only r0 and r1 have getters,
 * so responseTime can be read only through toString.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

public class ConBiaDataBean extends DataBeanBase{
    private int responseTime;
    private int r0;
    private int r1;


    @Override
    public String toString() {
        return
                "ConBiaDataBean{" +
                "responseTime=" +responseTime
                        + ", r0=" + r0
                        + ", r1=" + r1
                        + ", commandType=" + commandType
                        + '}';
    }


    public int getR0() {
        return r0;
    }


    public int getR1() {
        return r1;
    }
}
