/*
 * Holds one sleep summary: start, wake-up, deep, light and REM times as strings, plus wake-up
 * count, quality and an extra int, with getters and a toString. No time format is parsed or
 * checked here, so callers get the strings exactly as stored.
 */
package com.app.yakimplibrary.beans.datasync;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * @type bean
 * 作用：睡眠结果
 */
public class SleepResultBean extends DataBeanBase {
    //开始睡觉时间
    private String startSleepTime;
    //醒来时间
    private String getUpTime;
    //深度睡眠时间
    private String deepSleepTime;
    //浅度睡眠时间
    private String lightSleepTime;
    //REM 快速眼动睡眠时间
    private String remTime;
    //醒来次数
    private int wakeUpCount;
    //睡眠质量
    private int sleepQuality;
    //其他数据
    private int otherData;

    /**
     * String fields are wrapped in single quotes and an unset one prints as 'null'; the ints print
     * bare.
     */
    @Override
    public String toString() {
        return "SleepResultBean{" +
                "startSleepTime='" + startSleepTime + '\'' +
                ", getUpTime='" + getUpTime + '\'' +
                ", deepSleepTime='" + deepSleepTime + '\'' +
                ", lightSleepTime='" + lightSleepTime + '\'' +
                ", remTime='" + remTime + '\'' +
                ", wakeUpCount=" + wakeUpCount +
                ", sleepQuality=" + sleepQuality +
                ", otherData=" + otherData +
                '}';
    }

    public String getDeepSleepTime() {
        return deepSleepTime;
    }

    /**
     * The getter reads getGetUpTime because the field itself is named getUpTime.
     */
    public String getGetUpTime() {
        return getUpTime;
    }

    public String getLightSleepTime() {
        return lightSleepTime;
    }

    public int getOtherData() {
        return otherData;
    }

    public String getRemTime() {
        return remTime;
    }

    public int getSleepQuality() {
        return sleepQuality;
    }

    public String getStartSleepTime() {
        return startSleepTime;
    }

    public int getWakeUpCount() {
        return wakeUpCount;
    }
}
