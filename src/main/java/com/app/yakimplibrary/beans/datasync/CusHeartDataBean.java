/*
 * Holds one day's custom heart rate record: a period string, a day-of-year number, a total count
 * and the array of heart rate values, with getters and a toString that prints the array contents
 * via Arrays.toString.
 */
package com.app.yakimplibrary.beans.datasync;

import com.app.yakimplibrary.beans.DataBeanBase;

import java.util.Arrays;

/**
 * @type bean
 * 作用：心率数据结果
 */
public class CusHeartDataBean extends DataBeanBase {
    //日期
    private String periodTime;
    //日期（一年的第几天）
    private int day;
    //总个数
    private int totalCount;
    //心率值
    private int[] valueList;

    @Override
    public String toString() {
        return "CusHeartDataBean{" +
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

    /**
     * totalCount is stored apart from valueList; nothing here ties it to the array length, so use
     * the array's own length when iterating.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public int[] getValueList() {
        return valueList;
    }
}
