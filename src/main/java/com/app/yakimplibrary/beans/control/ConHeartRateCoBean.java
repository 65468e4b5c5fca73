/*
 * Read-only result carrying a code, a status string and one integer value. Nothing in the class
 * assigns them, so a bare instance reports 0, null and 0, and toString omits commandType.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

public class ConHeartRateCoBean extends DataBeanBase {
    private int code;
    private String status;
    private int value;


    public int getCode() {
        return this.code;
    }

    public String getStatus() {
        return this.status;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "ConHeartRateCollectBean{" +
                "code=" + code +
                ", status='" + status + '\'' +
                ", value=" + value +
                '}';
    }
}
