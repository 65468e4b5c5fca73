/*
 * Holds an hour format setting as two integers, a function code and an hour type. The class only
 * exposes getters, and its toString also prints the inherited commandType.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public class HourFormatBean extends DataBeanBase {
    private int functionCode;
    private int hourType;

    @Override
    public String toString() {
        return "HourFormatBean{" +
                "functionCode=" + functionCode +
                ", hourType=" + hourType +
                ", commandType=" + commandType +
                '}';
    }

    public int getFunctionCode() {
        return functionCode;
    }

    public int getHourType() {
        return hourType;
    }
}
