/*
 * Read-only result carrying a code, a status string and a function type. Nothing in the class
 * assigns them, so a bare instance reports 0, null and 0, and toString omits commandType.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

public class ControlSetResponse extends DataBeanBase {
    private int code;
    private String status;
    private int functionType;


    public int getCode() {
        return this.code;
    }

    public int getFunctionType() {
        return this.functionType;
    }

    public String getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        return "ControlSetResponse{" +
                "code=" + code +
                ", status='" + status + '\'' +
                ", functionType=" + functionType +
                '}';
    }
}
