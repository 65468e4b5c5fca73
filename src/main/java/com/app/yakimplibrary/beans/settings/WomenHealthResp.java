/*
 * Read-only holder for a women's health reply: a type code, a day count and the number of days
 * until the next occurrence. Its toString also prints the commandType inherited from DataBeanBase.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public class WomenHealthResp extends DataBeanBase {

    private int typeCode;
    private int days;   //天数：日、周期。
    private int nextDay;    //最近多少天后来

    /**
     * No code in this class assigns the three fields, so they stay at Java's default 0 unless they
     * are set from outside the class.
     */
    @Override
    public String toString() {
        return "WomenHealthResp{" +
                "typeCode=" + typeCode +
                ", days=" + days +
                ", nextDay=" + nextDay +
                ", commandType=" + commandType +
                '}';
    }

    public int getDays() {
        return days;
    }

    public int getNextDay() {
        return nextDay;
    }

    public int getTypeCode() {
        return typeCode;
    }
}
