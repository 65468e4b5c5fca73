/*
 * Holds one day's RRI record: a period string, a day-of-year number, a total count and the array
 * of interval values, with getters and a toString that prints the array contents via
 * Arrays.toString.
 */
package com.app.yakimplibrary.beans.datasync;

import com.app.yakimplibrary.beans.DataBeanBase;

import java.util.Arrays;

/**
 * @type bean
 * 作用：RRI 数据包
 */
public class RRIDataBean extends DataBeanBase {
    //日期
    private String periodTime;
    //日期（一年的第几天）
    private int day;
    //总个数
    private int totalCount;
    //心率变异值
    private int[] valueList;

    @Override
    public String toString() {
        return "RRIDataBean{" +
                "periodTime='" + periodTime + '\'' +
                ", day=" + day +
                ", totalCount=" + totalCount +
                ", valueList=" + Arrays.toString(valueList) +
                '}';
    }

    public int getDay() {
        return day;
    }

    public String getPeriodTime() {
        return periodTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Returns the array itself, not a copy; totalCount is stored separately and is not checked
     * against its length.
     */
    public int[] getValueList() {
        return valueList;
    }
}
