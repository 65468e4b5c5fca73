/*
 * Carries a single charging status code. Nothing here maps the code to a meaning, so callers
 * compare the raw int.
 */
package com.app.yakimplibrary.beans.test;

import com.app.yakimplibrary.beans.DataBeanBase;

public class ChargeStatusBean extends DataBeanBase {
    private int status;//充电状态

    @Override
    public String toString() {
        return "ChargeStatusBean{" +
                "status=" + status +
                '}';
    }

    public int getStatus() {
        return status;
    }
}
