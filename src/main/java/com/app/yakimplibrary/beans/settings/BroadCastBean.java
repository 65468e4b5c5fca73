/*
 * Holds the Bluetooth advertising interval. Per the field comment, the device reports 0 to 59 for
 * an interval of 1 to 60 seconds, so 0 means 1 s and 59 means 60 s.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * @Description: 蓝牙广播的相关设置
 */
public final class BroadCastBean extends DataBeanBase {
    private int gapValue;// 	广播间隔时间,1~60s,返回0-59

    @Override
    public String toString() {
        return "BroadCastBean{" +
                "gapValue=" + gapValue +
                ", commandType=" + commandType +
                '}';
    }

    public int getGapValue() {
        return gapValue;
    }
}
