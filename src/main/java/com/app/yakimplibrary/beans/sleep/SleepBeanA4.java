/*
 * Holds one night's sleep summary in minutes: total, deep, light and awake time, the times of
 * falling asleep and waking as minute offsets from midnight, and a count of wakings. It does not
 * extend DataBeanBase, so it carries no commandType.
 */
package com.app.yakimplibrary.beans.sleep;

public class SleepBeanA4 {
    private int totalSleep;      //总睡眠时长，以分钟为单位
    private int deepSleep;       //深睡眠，以分钟为单位
    private int lightSleep;      //轻睡眠，以分钟为单位
    private int wakeTime;   //醒来时长，以分钟为单位
    /**
     * Example: 1380 means 23:00, since 1380 / 60 = 23 with no remainder.
     */
    private int goToSleep;  //入睡时间，从当天0点开始计算偏移值，以分钟为单位
    /**
     * Example: 450 means 07:30, since 450 / 60 = 7 remainder 30.
     */
    private int sleepWakeUp; //醒来时间，从当天0点开始计算偏移值，以分钟为单位
    private int wakeCount;  //清醒次数

    /**
     * Prints all seven fields as raw minute counts and does no clock-time formatting.
     */
    @Override
    public String toString() {
        return "SleepBeanA4{" +
                "totalSleep=" + totalSleep +
                ", deepSleep=" + deepSleep +
                ", lightSleep=" + lightSleep +
                ", wakeTime=" + wakeTime +
                ", goToSleep=" + goToSleep +
                ", sleepWakeUp=" + sleepWakeUp +
                ", wakeCount=" + wakeCount +
                '}';
    }

    public int getDeepSleep() {
        return deepSleep;
    }

    public int getGoToSleep() {
        return goToSleep;
    }

    public int getLightSleep() {
        return lightSleep;
    }

    public int getSleepWakeUp() {
        return sleepWakeUp;
    }

    public int getTotalSleep() {
        return totalSleep;
    }

    public int getWakeCount() {
        return wakeCount;
    }

    public int getWakeTime() {
        return wakeTime;
    }
}
