/*
 * Carries a long-sitting setting: an on flag with its own code, a repeat value, a set time, and a
 * start and end time, each split into hour and minute fields. The class is final and read-only
 * from outside, since nothing in it assigns a field. All ten values, plus the inherited
 * commandType, are printed by toString in declaration order.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public final class LongTimeSitBean extends DataBeanBase {
    private int functionCode;
    /**
     * booOpen and openCode are separate fields, and nothing in this class ties one to the other.
     */
    private boolean booOpen;
    private int openCode;
    private int repeat;
    private int setTime;
    /**
     * The start and end times are each split into hour and minute ints, and no range is checked on
     * either part.
     */
    private int hourStart;
    private int minStart;
    private int hourEnd;
    private int minEnd;

    @Override
    public String toString() {
        return "LongTimeSitBean{" +
                "functionCode=" + functionCode +
                ", booOpen=" + booOpen +
                ", openCode=" + openCode +
                ", repeat=" + repeat +
                ", setTime=" + setTime +
                ", hourStart=" + hourStart +
                ", minStart=" + minStart +
                ", hourEnd=" + hourEnd +
                ", minEnd=" + minEnd +
                ", commandType=" + commandType +
                '}';
    }

    public int getFunctionCode() {
        return functionCode;
    }

    public boolean isBooOpen() {
        return booOpen;
    }

    public int getOpenCode() {
        return openCode;
    }

    public int getRepeat() {
        return repeat;
    }

    public int getSetTime() {
        return setTime;
    }

    public int getHourStart() {
        return hourStart;
    }

    public int getMinStart() {
        return minStart;
    }

    public int getHourEnd() {
        return hourEnd;
    }

    public int getMinEnd() {
        return minEnd;
    }
}
