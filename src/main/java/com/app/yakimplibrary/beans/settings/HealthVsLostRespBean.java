/*
 * Holds one reply for a health monitoring or anti-loss setting: which item it is, its raw value
 * and open flag, plus the item description and value text in two languages.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public class HealthVsLostRespBean extends DataBeanBase {
    /**
     * Codes 0 to 3 select heart rate, blood pressure, blood oxygen or anti-loss, per the comment.
     */
    private byte type;//0 自动心率监测 1自动血压 2自动血氧 3防丢
    private byte value;
    private boolean open;//开
    private String des;//对应的项目描述
    private String statusStr;//对应的值
    private String desEn;//英文对应的项目描述
    private String statusStrEn;//英文对应的值

    /**
     * Leaves out desEn and statusStrEn; read the English texts through their getters.
     */
    @Override
    public String toString() {
        return "HealthVsLostRespBean{" +
                "type=" + type +
                ", value=" + value +
                ", open=" + open +
                ", des='" + des + '\'' +
                ", statusStr='" + statusStr + '\'' +
                ", commandType=" + commandType +
                '}';
    }

    public String getDes() {
        return des;
    }

    public String getDesEn() {
        return desEn;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getStatusStrEn() {
        return statusStrEn;
    }

    public byte getType() {
        return type;
    }

    public byte getValue() {
        return value;
    }

    public boolean isOpen() {
        return open;
    }
}
