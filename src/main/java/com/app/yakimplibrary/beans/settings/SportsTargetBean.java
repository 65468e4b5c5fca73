/*
 * Holds three long targets: step, distance and calorie. The long fields hold values past the int
 * range without overflow, and the class only reads them.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public class SportsTargetBean extends DataBeanBase {
    private long step;
    private long distance;
    private long calorie;

    @Override
    public String toString() {
        return "SportsTargetBean{" +
                "step=" + step +
                ", distance=" + distance +
                ", calorie=" + calorie +
                ", commandType=" + commandType +
                '}';
    }

    public long getCalorie() {
        return calorie;
    }

    public long getDistance() {
        return distance;
    }

    public long getStep() {
        return step;
    }
}
