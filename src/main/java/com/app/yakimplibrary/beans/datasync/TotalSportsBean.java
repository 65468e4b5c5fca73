/*
 * Carries a summary of total steps, calories and distance together with a status code as read-only
 * values. Every field has a getter but nothing in this class assigns them, so an instance built
 * without assignment reports zero for each total.
 */
package com.app.yakimplibrary.beans.datasync;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * @Description:运动数据汇总
 */
public class TotalSportsBean extends DataBeanBase {

    private int statusCode;
    private int totalStep;
    private int totalKal;
    private int totalDistance;

    @Override
    public String toString() {
        return "TotalSportsBean{" +
                "statusCode=" + statusCode +
                ", totalStep=" + totalStep +
                ", totalKal=" + totalKal +
                ", totalDistance=" + totalDistance +
                '}';
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public int getTotalKal() {
        return totalKal;
    }

    public int getTotalStep() {
        return totalStep;
    }

}
