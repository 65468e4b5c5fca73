/*
 * Holds a do-not-disturb setting: an on flag, an open code, and a start and end time stored as
 * separate hour and minute ints. The class only reads these fields, and none of them is checked
 * against a range.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public class NoDisturbConfigBean extends DataBeanBase {
    /**
     * booOpen and openCode are kept separately, so a reader must decide which one to trust.
     */
    private boolean booOpen;
    private int openCode;
    /**
     * An end time earlier than the start, such as 22:00 to 07:00, is stored as given. Nothing here
     * orders or validates the two times.
     */
    private int hourStart;
    private int minStart;
    private int hourEnd;
    private int minEnd;

    @Override
    public String toString() {
        return "NoDisturbConfigBean{" +
                "booOpen=" + booOpen +
                ", openCode=" + openCode +
                ", hourStart=" + hourStart +
                ", minStart=" + minStart +
                ", hourEnd=" + hourEnd +
                ", minEnd=" + minEnd +
                ", commandType=" + commandType +
                '}';
    }

    public boolean isBooOpen() {
        return booOpen;
    }

    public int getOpenCode() {
        return openCode;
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
