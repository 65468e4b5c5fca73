/*
 * Read-only reply carrying a type, a response code, ECG values with their time in seconds, and PPG
 * values with their time in seconds.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

import java.util.Arrays;

/**
 * 心电数据上传
 */
public class ConEcgUploadBeanResp extends DataBeanBase {
    /**
     * 类型
     */
    private int type;
    /**
     * 回复
     */
    private int response;
    /**
     * 数据数组
     */
    private double[] valueList;
    /**
     * 数组ecg对应时间 s
     */
    private double ecgTime;
    /***
     * 数组PPG对应时间 s
     */
    private double ppgTime;
    /**
     * 数组PPG对应数据
     */
    private double[] ppgList;

    /**
     * getPpgList and getValueList return the stored arrays themselves, so a caller's edits reach
     * this bean.
     */
    public double[] getPpgList() {
        return this.ppgList;
    }

    public double[] getValueList() {
        return this.valueList;
    }

    public int getResponse() {
        return this.response;
    }

    public int getType() {
        return this.type;
    }

    /**
     * This is the only place ecgTime and ppgTime can be read, since neither has a getter;
     * Arrays.toString prints null for an absent array.
     */
    @Override
    public String toString() {
        return "ConEcgUploadBeanResp{" +
                "type=" + type +
                ", response=" + response +
                ", valueList=" + Arrays.toString(valueList) +
                ", ecgTime=" + ecgTime +
                ", ppgList=" + Arrays.toString(ppgList) +
                ", ppgTime=" + ppgTime +
                '}';
    }
}
