/*
 * Final, read-only record of one sport session. It holds a status, a type, a date kept as text,
 * and integer totals for duration, steps, calories, distance, heart rate and blood oxygen.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

public final class ConSportsBean extends DataBeanBase {
    /**
     * 状态
     */
    private int status;
    /***
     * 类型
     */
    private int type;
    /**
     * 日期
     */
    private String date;
    /**
     * 运动时长
     */
    private int sportTime;
    /**
     * 步数
     */
    private int step;
    /**
     * 卡路里
     */
    private int cal;
    /**
     * 距离
     */
    private int distance;
    /**
     * 心率
     */
    private int heartRate;
    /**
     * 血氧
     */
    private int bloodOxygen;


    /**
     * Every getter returns the raw stored integer; unlike ConBiaUserBean's F getters, nothing here
     * applies scaling or unit conversion.
     */
    public int getBloodOxygen() {
        return this.bloodOxygen;
    }

    public int getCal() {
        return this.cal;
    }

    /**
     * Returns the stored string unparsed, so any date format check is left to the caller.
     */
    public String getDate() {
        return this.date;
    }

    public int getDistance() {
        return this.distance;
    }

    public int getHeartRate() {
        return this.heartRate;
    }

    public int getSportTime() {
        return this.sportTime;
    }

    public int getStatus() {
        return this.status;
    }

    public int getStep() {
        return this.step;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Prints distance before cal, the reverse of the field order, and leaves out the inherited
     * commandType.
     */
    @Override
    public String toString() {
        return "ConSportsBean{" +
                "status=" + status +
                ", type=" + type +
                ", date='" + date + '\'' +
                ", sportTime=" + sportTime +
                ", step=" + step +
                ", distance=" + distance +
                ", cal=" + cal +
                ", heartRate=" + heartRate +
                ", bloodOxygen=" + bloodOxygen +
                '}';
    }
}
