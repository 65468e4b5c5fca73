/*
 * Reports progress while a file is sent. It holds a status code with its text, progress as a
 * fraction and as a whole percent, and the total elapsed time. toString adds the inherited
 * commandType.
 */
package com.app.yakimplibrary.beans.theme;

import com.app.yakimplibrary.beans.DataBeanBase;

public class FileSendProgressBean extends DataBeanBase {
    private int statusCode; //状态码
    private String statusStr;   //成功或失败描述文字
    private double progress; //总进度(0.xx)
    /**
     * Holds the same progress as the fraction field times 100. For example, progress 0.25 pairs
     * with percent 25.
     */
    private int percent;    //总进度%整数，如 %25,那么值就是 25
    private double timeConsuming;   //总耗时

    @Override
    public String toString() {
        return "FileSendProgressBean{" +
                "statusCode=" + statusCode +
                ", statusStr='" + statusStr + '\'' +
                ", progress=" + progress +
                ", percent=" + percent +
                ", timeConsuming=" + timeConsuming +
                ", commandType=" + commandType +
                '}';
    }

    public int getPercent() {
        return percent;
    }

    public double getProgress() {
        return progress;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public double getTimeConsuming() {
        return timeConsuming;
    }
}
