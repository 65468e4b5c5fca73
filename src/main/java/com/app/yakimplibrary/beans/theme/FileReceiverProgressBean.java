/*
 * Reports progress while a file arrives in packets. It holds the current bytes, packet counts and
 * lengths, a progress value, a status text, a done flag and the elapsed time. Every field is
 * read-only here. The elapsed time is the total duration once boolDone is true.
 */
package com.app.yakimplibrary.beans.theme;

import com.app.yakimplibrary.beans.DataBeanBase;

import java.util.Arrays;

public class FileReceiverProgressBean extends DataBeanBase {
    private byte[] dataBytes;
    private int totalPkgSize;   //总包个数
    private int totalBytesLength;//所有数据长度
    private int receiverPkgSize;//数据包大小
    private int progress; //总进度;
    private String status;  //状态描述
    private boolean boolDone;   //是否结束 false:进行中  true: 已结束
    private double timeConsuming;   //总耗时,如果boolDone状态是结束，则显示耗时时长

    @Override
    public String toString() {
        // Arrays.toString prints every byte, so the output grows with the packet size. A null
        // array prints as null.
        return "FileReceiverProgressBean{" +
                "dataBytes=" + Arrays.toString(dataBytes) +
                ", totalPkgSize=" + totalPkgSize +
                ", receiverPkgSize=" + receiverPkgSize +
                ", progress=" + progress +
                ", status='" + status + '\'' +
                ", boolDone=" + boolDone +
                ", timeConsuming=" + timeConsuming +
                ", commandType=" + commandType +
                '}';
    }

    /**
     * Returns the stored array itself, not a copy, so any change the caller makes alters this
     * bean's data.
     */
    public byte[] getDataBytes() {
        return dataBytes;
    }

    public int getProgress() {
        return progress;
    }

    public int getReceiverPkgSize() {
        return receiverPkgSize;
    }

    public String getStatus() {
        return status;
    }

    public double getTimeConsuming() {
        return timeConsuming;
    }

    public int getTotalBytesLength() {
        return totalBytesLength;
    }

    public int getTotalPkgSize() {
        return totalPkgSize;
    }

    public boolean isBoolDone() {
        return boolDone;
    }
}
