/*
 * Holds a byte type, a function string and an int on/off state. The type is a signed byte, so any
 * value above 127 reads back negative from getType.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public class SgSwitchRespBean extends DataBeanBase {
    private byte type;
    private String functionStr;
    private int onOffState;

    @Override
    public String toString() {
        return "SgSwitchRespBean{" +
                "type=" + type +
                ", functionStr='" + functionStr + '\'' +
                ", onOffState=" + onOffState +
                ", commandType=" + commandType +
                '}';
    }

    public String getFunctionStr() {
        return functionStr;
    }

    public int getOnOffState() {
        return onOffState;
    }

    public byte getType() {
        return type;
    }
}
