/*
 * Wraps a batch of waveform samples that the device sends on its own, together with the status
 * code of that reply.
 */
package com.app.yakimplibrary.beans.oximeter;

import com.app.yakimplibrary.beans.DataBeanBase;

import java.util.Arrays;

/**
 * @Description: 设备自动回复的波形数据
 */
public class AutoWaveDataResp extends DataBeanBase {
    private int statusCode;//响应代码，收到0表示正常回复，其他表示异常
    private int[] valueList;//本次回复数据的列表，请依次读取

    /**
     * Reads valueList.length directly, so the array must be non-null before toString is called.
     */
    @Override
    public String toString() {
        return "AutoWaveDataResp{" +
                "statusCode=" + statusCode +
                ", length=" + this.valueList.length +
                ", valueList=" + Arrays.toString(valueList) +
                '}';
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int[] getValueList() {
        return valueList;
    }
}
