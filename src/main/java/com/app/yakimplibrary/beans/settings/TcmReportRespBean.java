/*
 * Holds a report response: a date string, month, day, hour and minute bytes, a mark, an int start
 * time, two 16-bit lengths, a data-available flag and a percent byte. Nothing in the class assigns
 * these fields. It only reads them, and it widens the two lengths to unsigned ints so they cover 0
 * to 65535.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public class TcmReportRespBean extends DataBeanBase {
    private String date;
    private byte month;
    private byte day;
    private byte hour;
    private byte min;
    private byte mark;
    private int startTime;
    private short collectTimeLength;
    private short dataLength;
    private boolean boolDataAvailable;
    private byte percent;

    /**
     * Short.toUnsignedInt maps the stored 16 bits to 0 to 65535. A stored -1 returns 65535, and
     * 0x8000 returns 32768, where a plain widening would give a negative number.
     */
    public int getCollectTimeLength() {
        return Short.toUnsignedInt(collectTimeLength);
    }

    public int getDataLength() {
        return Short.toUnsignedInt(dataLength);
    }

    @Override
    public String toString() {
        // collectTimeLength is printed as the raw signed short, while dataLength goes through its
        // unsigned getter. A stored -1 therefore prints as -1 for the first and 65535 for the
        // second.
        return "TcmReportRespBean{" +
                "date='" + date + '\'' +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", min=" + min +
                ", mark=" + mark +
                ", startTime=" + startTime +
                ", collectTimeLength=" + collectTimeLength +
                ", dataLength=" + getDataLength() +
                ", dataAvailable=" + boolDataAvailable +
                ", commandType=" + commandType +
                ", percent=" + percent +
                '}';
    }

    public String getDate() {
        return date;
    }

    public byte getDay() {
        return day;
    }

    public byte getHour() {
        return hour;
    }

    public byte getMark() {
        return mark;
    }

    public byte getMin() {
        return min;
    }

    public byte getMonth() {
        return month;
    }

    /**
     * percent is returned as a signed byte, so only 0 to 127 reads back as non-negative.
     */
    public byte getPercent() {
        return percent;
    }

    public int getStartTime() {
        return startTime;
    }

    public boolean isBoolDataAvailable() {
        return boolDataAvailable;
    }
}
