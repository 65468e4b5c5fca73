/*
 * Carries one frame of a TCM daily report transfer. It holds that frame's packet index and bytes,
 * the running received size, a completion flag and status text, the elapsed time, the decoded
 * report string, and a list of timestamped RRI samples in the inner TcmRriBean class. Every field
 * is only read here, and no setters exist.
 */
package com.app.yakimplibrary.beans.theme;

import com.app.yakimplibrary.beans.DataBeanBase;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * TCM日报告数据接收bean类
 */
public class TcmReportDataBean extends DataBeanBase {
    /**
     * A short holds packet indexes from -32768 to 32767 only.
     */
    private short pkgIndex; //包索引
    private byte[] dataBytes;   //当前帧的数据，字节数组
    private int receivedSize;   //已收数据大小

    private boolean finishStatus;   //false:没完成  true:完成
    private String statusStr;   //成功或失败描述文字
    private double timeConsuming;   //总耗时

    private String tcmDataFileString;   //dataBytes解析后的字符串

    /**
     * Timestamp and RRI pairs for the report. This list does not appear in toString and stays null
     * unless it is assigned outside the class.
     */
    private ArrayList<TcmRriBean> heartList;

    @Override
    public String toString() {
        return "TcmReportDataBean{" +
                "pkgIndex=" + pkgIndex +
                ", dataBytes=" + Arrays.toString(dataBytes) +
                ", receivedSize=" + receivedSize +
                ", finishStatus=" + finishStatus +
                ", statusStr='" + statusStr + '\'' +
                ", timeConsuming=" + timeConsuming +
                ", commandType=" + commandType +
                ", tcmDataFileString=" + tcmDataFileString +
                '}';
    }

    /**
     * Returns the stored frame array itself, not a copy, so changes the caller makes affect this
     * bean.
     */
    public byte[] getDataBytes() {
        return dataBytes;
    }

    /**
     * Returns the live list, so adding or removing entries changes the bean's contents.
     */
    public ArrayList<TcmRriBean> getHeartList() {
        return heartList;
    }

    public short getPkgIndex() {
        return pkgIndex;
    }

    public int getReceivedSize() {
        return receivedSize;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getTcmDataFileString() {
        return tcmDataFileString;
    }

    public double getTimeConsuming() {
        return timeConsuming;
    }

    public boolean isFinishStatus() {
        return finishStatus;
    }

    /**
     * A non-static inner class, so each instance must be created through an enclosing report, as
     * in report.new TcmRriBean(), and keeps a reference to it.
     */
    public class TcmRriBean {

        private int timeStamp;  //时间戳
        private int heartValue;  //心率得到的值: RRI

        @Override
        public String toString() {
            return "TcmHeartBean{" +
                    "timeStamp=" + timeStamp +
                    ", value=" + heartValue +
                    '}';
        }

        public int getTimeStamp() {
            return timeStamp;
        }

        /**
         * Returns heartValue, which holds an RRI value rather than a beats-per-minute figure,
         * under the name getValue.
         */
        public int getValue() {
            return heartValue;
        }
    }
}
