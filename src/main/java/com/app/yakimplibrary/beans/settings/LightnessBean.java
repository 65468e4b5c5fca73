/*
 * Holds a lightness setting as two integers, a function code and a lightness value. The class only
 * exposes getters, and its toString also prints the inherited commandType.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public class LightnessBean extends DataBeanBase {
    private int functionCode;
    private int lightnessValue;

    @Override
    public String toString() {
        return "LightnessBean{" +
                "functionCode=" + functionCode +
                ", lightnessValue=" + lightnessValue +
                ", commandType=" + commandType +
                '}';
    }

    public int getFunctionCode() {
        return functionCode;
    }

    public int getLightnessValue() {
        return lightnessValue;
    }
}
