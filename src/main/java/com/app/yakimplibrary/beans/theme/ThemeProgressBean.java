/*
 * Reports progress while a theme file is transferred. It holds a status code and text, progress as
 * a fraction and as a whole percent, and the type of file. Every field is read-only here.
 */
package com.app.yakimplibrary.beans.theme;

import com.app.yakimplibrary.beans.DataBeanBase;

public class ThemeProgressBean extends DataBeanBase {
    private int statusCode; //状态码
    private double progress; //总进度(0.xx)
    /**
     * Holds the same progress as the fraction field times 100. For example, progress 0.5 pairs
     * with percent 50.
     */
    private int percent;    //总进度%整数，如 %25,那么值就是 25
    private int fileType;   //文件类型
    private String statusStr;   //成功或失败描述文字

    /**
     * Unlike the send and receive progress beans, this toString leaves out the inherited
     * commandType.
     */
    @Override
    public String toString() {
        return "ThemeProgressBean{" +
                "statusCode=" + statusCode +
                ", progress=" + progress +
                ", percent=" + percent +
                ", fileType=" + fileType +
                ", statusStr='" + statusStr + '\'' +
                '}';
    }

    public int getFileType() {
        return fileType;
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
}
