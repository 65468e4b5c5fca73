/*
 * Holds the automatic RRI collection configuration: a mode, a day count and five collection
 * windows, each stored as start hour and minute and end hour and minute. The windows are flat
 * numbered fields from startHour1 to endMin5 rather than an array. Code that walks them must
 * therefore call the getter for each index 1 to 5 by name. toString prints all twenty-two fields
 * plus the inherited commandType.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public final class AutoRRIConfigBean extends DataBeanBase {
    private int mode;//收集模式 0：定时采集 1：范围采集

    private int num;//定时采集模式下总共采集的天数

    /**
     * A window from 08:30 to 12:00 is stored as startHour1 8, startMin1 30, endHour1 12, endMin1
     * 0. Nothing here checks range or order, so an hour of 25 or an end before the start is kept
     * as given.
     */
    private int startHour1;//第一天开始进行定时采集的时间（时）

    private int startMin1;//第一天开始进行定时采集的时间（分）

    private int endHour1;//第一天停止进行定时采集的时间（时）

    private int endMin1;//第一天停止进行定时采集的时间（分）

    /**
     * Windows 2 to 5 have no field comments. By their names, each repeats the window 1 layout of
     * start hour and minute, then end hour and minute.
     */
    private int startHour2;

    private int startMin2;

    private int endHour2;

    private int endMin2;

    private int startHour3;

    private int startMin3;

    private int endHour3;

    private int endMin3;

    private int startHour4;

    private int startMin4;

    private int endHour4;

    private int endMin4;

    private int startHour5;

    private int startMin5;

    private int endHour5;

    private int endMin5;

    @Override
    public String toString() {
        return "AutoRRIConfigBean{" +
                "mode=" + mode +
                ", num=" + num +
                ", startHour1=" + startHour1 +
                ", startMin1=" + startMin1 +
                ", endHour1=" + endHour1 +
                ", endMin1=" + endMin1 +
                ", startHour2=" + startHour2 +
                ", startMin2=" + startMin2 +
                ", endHour2=" + endHour2 +
                ", endMin2=" + endMin2 +
                ", startHour3=" + startHour3 +
                ", startMin3=" + startMin3 +
                ", endHour3=" + endHour3 +
                ", endMin3=" + endMin3 +
                ", startHour4=" + startHour4 +
                ", startMin4=" + startMin4 +
                ", endHour4=" + endHour4 +
                ", endMin4=" + endMin4 +
                ", startHour5=" + startHour5 +
                ", startMin5=" + startMin5 +
                ", endHour5=" + endHour5 +
                ", endMin5=" + endMin5 +
                ", commandType=" + commandType +
                '}';
    }

    /**
     * The getters are grouped by field kind rather than by window: all end hours, then end
     * minutes, then mode and num, then start hours and start minutes.
     */
    public int getEndHour1() {
        return endHour1;
    }

    public int getEndHour2() {
        return endHour2;
    }

    public int getEndHour3() {
        return endHour3;
    }

    public int getEndHour4() {
        return endHour4;
    }

    public int getEndHour5() {
        return endHour5;
    }

    public int getEndMin1() {
        return endMin1;
    }

    public int getEndMin2() {
        return endMin2;
    }

    public int getEndMin3() {
        return endMin3;
    }

    public int getEndMin4() {
        return endMin4;
    }

    public int getEndMin5() {
        return endMin5;
    }

    public int getMode() {
        return mode;
    }

    public int getNum() {
        return num;
    }

    public int getStartHour1() {
        return startHour1;
    }

    public int getStartHour2() {
        return startHour2;
    }

    public int getStartHour3() {
        return startHour3;
    }

    public int getStartHour4() {
        return startHour4;
    }

    public int getStartHour5() {
        return startHour5;
    }

    public int getStartMin1() {
        return startMin1;
    }

    public int getStartMin2() {
        return startMin2;
    }

    public int getStartMin3() {
        return startMin3;
    }

    public int getStartMin4() {
        return startMin4;
    }

    public int getStartMin5() {
        return startMin5;
    }
}
