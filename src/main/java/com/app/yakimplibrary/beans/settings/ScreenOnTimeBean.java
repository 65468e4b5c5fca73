/*
 * Holds a screen-on setting as two integers, a function code and an on-time length. The class only
 * exposes getters, and its toString also prints commandType.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public class ScreenOnTimeBean extends DataBeanBase {
    private int functionCode;
    private int onTimeLength;

    @Override
    public String toString() {
        return "ScreenOnTimeBean{" +
                "functionCode=" + functionCode +
                ", onTimeLength=" + onTimeLength +
                ", commandType=" + commandType +
                '}';
    }

    public int getFunctionCode() {
        return functionCode;
    }

    public int getOnTimeLength() {
        return onTimeLength;
    }
}
