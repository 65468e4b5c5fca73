/*
 * Carries a find-phone state as a boolean switch and an int code, readable through getters; the
 * two values are stored separately and nothing here keeps them consistent.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * @type bean
 */
public class FindPhoneBean extends DataBeanBase {
    //查找手机开关 true查找
    private boolean boolFinding;
    //查找手机开 关码 1开启查找手机， 0关闭查找手机
    private int openCode;

    @Override
    public String toString() {
        return "FindPhoneBean{" +
                "boolFinding=" + boolFinding +
                ", openCode=" + openCode +
                '}';
    }

    public int getOpenCode() {
        return openCode;
    }

    public boolean isBoolFinding() {
        return boolFinding;
    }
}
