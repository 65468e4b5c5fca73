/*
 * Describes one entry of the device's health alert alarm list: its position, how many alarms
 * exist, on/off state, repeat days, time of day and alert type. The on/off state is kept twice, as
 * the int open and the boolean boolOpen. Repeat days are likewise kept twice, as the int repeat
 * and the digit string repeatBinStr. Nothing in this class keeps either pair in step.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * @Description:
 *
 * Data format to set/query the alarm clock, repeat: 0-6 represents Sunday~Saturday
 */


/**
 * 设置健康告警闹钟
 */
public class AlarmClockBean extends DataBeanBase {
    private int totalNum;//总共有多少个闹钟
    /**
     * Counts from 1, so with totalNum 3 the valid indexes are 1, 2 and 3.
     */
    private int index;//第几个闹钟，从 1 开始
    private int open;//当前闹钟开关，1 表示开启，0 表示关闭
    private boolean boolOpen;//true 开启，false 关闭
    private int repeat;
    private String repeatBinStr;//重复标识，格式：0000000，从右到左，七位代表一周的七天，1 表示开启，0 表示关闭
    private int hour;//闹钟的时
    private int min;//闹钟的分
    private int type;//健康告警的类型，0 或 1，0：心率 1：呼吸


    @Override
    public String toString() {
        return "AlarmClockBean{" +
                "commandType=" + commandType +
                ", totalNum=" + totalNum +
                ", index=" + index +
                ", open=" + open +
                ", boolOpen=" + boolOpen +
                ", repeat=" + repeat +
                ", repeatBinStr='" + repeatBinStr + '\'' +
                ", hour=" + hour +
                ", min=" + min +
                ", type=" + type +
                '}';
    }

    public int getHour() {
        return hour;
    }

    public int getIndex() {
        return index;
    }

    public int getMin() {
        return min;
    }

    public int getOpen() {
        return open;
    }

    public int getRepeat() {
        return repeat;
    }

    public String getRepeatBinStr() {
        return repeatBinStr;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getType() {
        return type;
    }

    public boolean isBoolOpen() {
        return boolOpen;
    }
}
