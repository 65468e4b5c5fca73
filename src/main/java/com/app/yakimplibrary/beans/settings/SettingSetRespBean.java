/*
 * Holds the response to a setting request: an int code, a status string, a function type, and a
 * device name. The final class only reads these fields, and its toString quotes both strings, so a
 * null field shows as 'null'.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public final class SettingSetRespBean extends DataBeanBase {
    private int code;
    private String status;
    private int funcType;
    private String deviceName;

    @Override
    public String toString() {
        return "SettingSetRespBean{" +
                "code=" + code +
                ", status='" + status + '\'' +
                ", funcType=" + funcType +
                ", deviceName='" + deviceName + '\'' +
                ", commandType=" + commandType +
                '}';
    }

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public int getFuncType() {
        return funcType;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
