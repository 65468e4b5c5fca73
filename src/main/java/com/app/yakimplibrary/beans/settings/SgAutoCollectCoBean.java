/*
 * Holds two integers, type and time, with getters only. Its toString prints them under its own
 * label, together with the inherited commandType.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public class SgAutoCollectCoBean extends DataBeanBase {
    private int type;
    private int time;

    @Override
    public String toString() {
        return "SamsungAutoCollectConfigBean{" +
                "type=" + type +
                ", time=" + time +
                ", commandType=" + commandType +
                '}';
    }

    public int getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

}
