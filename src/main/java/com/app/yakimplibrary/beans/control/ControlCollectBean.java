/*
 * Read-only reply holding one integer control type; a bare instance reports 0, and toString omits
 * commandType.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

public class ControlCollectBean extends DataBeanBase {
    private int controlType;


    public int getControlType() {
        return this.controlType;
    }

    @Override
    public String toString() {
        return "ControlCollectBean{" +
                "controlType=" + controlType +
                '}';
    }
}
