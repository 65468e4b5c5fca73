/*
 * Holds a single int status along with the inherited commandType. It has a getter and a toString
 * only.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public class SosHelpRespBean extends DataBeanBase {
    private int status;

    @Override
    public String toString() {
        return "SosHelpRespBean{" +
                "status=" + status +
                ", commandType=" + commandType +
                '}';
    }

    public int getStatus() {
        return status;
    }
}
