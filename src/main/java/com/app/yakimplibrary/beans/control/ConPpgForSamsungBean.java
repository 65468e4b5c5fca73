/*
 * Read-only holder for an int array of PPG samples. getValueList returns the stored array itself,
 * so a caller's edits change this bean's data.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

import java.util.Arrays;

/**
 * 接收PPG原始数据（三星）
 */
public class ConPpgForSamsungBean extends DataBeanBase {
    private int[] valueList;


    public int[] getValueList() {
        return this.valueList;
    }

    @Override
    public String toString() {
        return "ConPpgForSamsungBean{" +
                "valueList size: " + valueList.length +
                ", valueList=" + Arrays.toString(valueList) +
                ", commandType=" + commandType +
                '}';
    }
}
