/*
 * Holds the raise-to-wake screen setting: a function code, the switch as both an int and a
 * boolean, and a three-level sensitivity.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public final class HandUpScreenOnBean extends DataBeanBase {

    private int functionCode;//1:小程序抬腕亮屏

    /**
     * Off is -1, not 0, per its comment, so test openSwitch == 1 for on rather than != 0. boolOpen
     * carries the same state as a boolean.
     */
    private int openSwitch;//1:开 -1：关闭

    private boolean boolOpen;//true 开 false关

    private int sensitivity;//1:高灵敏度 0：中等灵敏度 -1：低灵敏度

    @Override
    public String toString() {
        return "HandUpScreenOnBean{" +
                "boolOpen=" + boolOpen +
                ", functionCode=" + functionCode +
                ", openSwitch=" + openSwitch +
                ", sensitivity=" + sensitivity +
                ", commandType=" + commandType +
                '}';
    }

    public int getFunctionCode() {
        return functionCode;
    }

    public int getOpenSwitch() {
        return openSwitch;
    }

    public int getSensitivity() {
        return sensitivity;
    }

    public boolean isBoolOpen() {
        return boolOpen;
    }
}
