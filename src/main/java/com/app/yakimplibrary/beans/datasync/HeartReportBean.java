/*
 * Holds a heart rate report for one day as twelve short values covering the latest, daily,
 * resting, walking, sport and sleep rates and activity thresholds. Getters return each value
 * unchanged, and toString also prints commandType inherited from DataBeanBase.
 */
package com.app.yakimplibrary.beans.datasync;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * @type bean
 * 作用： 心率报告
 */
public class HeartReportBean extends DataBeanBase {
    //前一天，1表示昨天，2表示前天
    private short day;
    //最新心率
    private short latestHr;
    //最大心率：当天
    private short maxHr;
    //最小心率：当天
    private short minHr;
    //安静心率
    private short silentHr;
    //走路心率
    private short walkingHr;
    //运动心率最大
    private short sportMaxHr;
    //运动心率最小
    private short sportMinHr;
    //睡眠心率最大
    private short sleepMaxHr;
    //睡眠心率最小
    private short sleepMinHr;
    //最大活动心率
    private short maxThresholdHr;
    //最小活动心率
    private short minThresholdHr;

    /**
     * commandType is not declared in this class; it comes from DataBeanBase, so the printed text
     * includes it alongside the twelve report fields.
     */
    @Override
    public String toString() {
        return "HeartReportBean{" +
                "day=" + day +
                ", latestHr=" + latestHr +
                ", maxHr=" + maxHr +
                ", minHr=" + minHr +
                ", silentHr=" + silentHr +
                ", walkingHr=" + walkingHr +
                ", sportMaxHr=" + sportMaxHr +
                ", sportMinHr=" + sportMinHr +
                ", sleepMaxHr=" + sleepMaxHr +
                ", sleepMinHr=" + sleepMinHr +
                ", maxThresholdHr=" + maxThresholdHr +
                ", minThresholdHr=" + minThresholdHr +
                ", commandType=" + commandType +
                '}';
    }

    /**
     * Fields are short, so Java does arithmetic on them as int and storing a result back needs a
     * cast; day reads 0 until written, a value its field comment does not describe.
     */
    public short getDay() {
        return day;
    }

    public short getLatestHr() {
        return latestHr;
    }

    public short getMaxHr() {
        return maxHr;
    }

    public short getMaxThresholdHr() {
        return maxThresholdHr;
    }

    public short getMinHr() {
        return minHr;
    }

    public short getMinThresholdHr() {
        return minThresholdHr;
    }

    public short getSilentHr() {
        return silentHr;
    }

    public short getSleepMaxHr() {
        return sleepMaxHr;
    }

    public short getSleepMinHr() {
        return sleepMinHr;
    }

    public short getSportMaxHr() {
        return sportMaxHr;
    }

    public short getSportMinHr() {
        return sportMinHr;
    }

    public short getWalkingHr() {
        return walkingHr;
    }
}
