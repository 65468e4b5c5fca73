/*
 * Holds the reply to a test setting: an int response code and a status string. The status stays
 * null unless it is assigned outside the class. toString puts the status in single quotes.
 */
package com.app.yakimplibrary.beans.test;

import com.app.yakimplibrary.beans.DataBeanBase;

public class TestSetRespBean extends DataBeanBase {
    private int code;//响应码
    private String status;

    @Override
    public String toString() {
        return "TestRespBean{" +
                "code=" + code +
                ", status='" + status + '\'' +
                '}';
    }

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }
}
