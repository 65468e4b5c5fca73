/*
 * Holds a message switch setting as two integers, a function code and a config value. The class
 * only exposes getters, and its toString adds the inherited commandType.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public class MsgSwitchConfigBean extends DataBeanBase {
    private int functionCode;
    private int configValue;

    @Override
    public String toString() {
        return "MsgSwitchConfigBean{" +
                "functionCode=" + functionCode +
                ", configValue=" + configValue +
                ", commandType=" + commandType +
                '}';
    }

    public int getFunctionCode() {
        return functionCode;
    }

    public int getConfigValue() {
        return configValue;
    }
}
