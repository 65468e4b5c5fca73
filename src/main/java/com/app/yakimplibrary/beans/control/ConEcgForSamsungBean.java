/*
 * Read-only holder for an int array of ECG samples. getValueList hands back the stored array
 * itself, so edits a caller makes to it also appear in this bean.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

import java.util.Arrays;

/**
 * 接收ECG原始数据（三星）
 */
public class ConEcgForSamsungBean extends DataBeanBase {
    private int[] valueList;


    public int[] getValueList() {
        return this.valueList;
    }


    @Override
    public String toString() {
        return "ConEcgForSamsungBean{" +
                "valueList size: " + valueList.length +
                " ,valueList=" + Arrays.toString(valueList) +
                ", commandType=" + commandType +
                '}';
    }
}
