/*
 * Read-only result carrying a code, a status string, and systolic and diastolic integers. No
 * method in the class writes these fields, so a bare instance reports 0, null, 0 and 0. toString
 * leaves out the inherited commandType.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

public class ConBloPressureCoBean extends DataBeanBase {
    private int code;
    private String status;
    private int systolic;
    private int diastolic;


    public int getCode() {
        return this.code;
    }

    public int getDiastolic() {
        return this.diastolic;
    }

    public String getStatus() {
        return this.status;
    }

    public int getSystolic() {
        return this.systolic;
    }

    @Override
    public String toString() {
        return "ConBloPressureCoBean{" +
                "code=" + code +
                ", status='" + status + '\'' +
                ", systolic=" + systolic +
                ", diastolic=" + diastolic +
                '}';
    }
}
