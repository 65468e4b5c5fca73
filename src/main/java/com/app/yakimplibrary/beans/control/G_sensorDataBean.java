/*
 * Holds G-sensor calibration data as a combined string value and an int array of XYZ readings,
 * with getters and a toString that prints the array contents.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

import java.util.Arrays;

/**
 * @type bean
 * 作用：G-sensor 校验 数据
 */
public class G_sensorDataBean extends DataBeanBase {
    //组键值
    private String combineValue;
    //XYZ数据数组
    int[] xyzValueArray;

    @Override
    public String toString() {
        return "G_sensorDataBean{" +
                "combineValue='" + combineValue + '\'' +
                "xyzValueArray='" + Arrays.toString(xyzValueArray) + '\'' +
                '}';
    }


    public String getCombineValue() {
        return combineValue;
    }

    /**
     * Returns the stored array itself, so changes made by the caller alter this bean's data.
     */
    public int[] getXyzValueArray() {
        return xyzValueArray;
    }
}
