/*
 * Read-only result carrying a code, a status string and the temperature as a string rather than a
 * number, so callers parse tempValue before any arithmetic; toString omits commandType.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

public class ConBodyTempCoBean extends DataBeanBase {
    private int code;
    private String status;
    private String tempValue;


    public int getCode() {
        return this.code;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTempValue() {
        return this.tempValue;
    }

    @Override
    public String toString() {
        return "ConBodyTempCoBean{" +
                "code=" + code +
                ", status='" + status + '\'' +
                ", tempValue='" + tempValue + '\'' +
                '}';
    }
}
