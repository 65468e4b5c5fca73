/*
 * Holds one automatic collection configuration: the mode, the interval in minutes for timed
 * collection, and the daily start and end times, each stored as separate hour and minute fields.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public final class AutoConfigBean extends DataBeanBase {

    private int mode;//收集模式 0：定时采集 1：整点采集

    /**
     * Following the field comments, timed mode with period 30, start 08:00 and end 10:00 describes
     * a sample every 30 minutes inside that window. This class does not check any range.
     */
    private int period;//定时采集间隔（分钟数）

    private int startHour;//一天中开始进行定时采集的时间（时）

    private int startMinute;//一天中开始进行定时采集的时间（分）

    private int endHour;//一天中停止进行定时采集的时间（时）

    private int endMinute;//一天中停止进行定时采集的时间（分）

    @Override
    public String toString() {
        return "AutoConfigBean{" +
                "mode=" + mode +
                ", period=" + period +
                ", startHour=" + startHour +
                ", startMinute=" + startMinute +
                ", endHour=" + endHour +
                ", endMinute=" + endMinute +
                ", commandType=" + commandType +
                '}';
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public int getMode() {
        return mode;
    }

    public int getPeriod() {
        return period;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

}
