/*
 * Stores one body movement record as minimum, average and maximum int values with getters and a
 * toString. Nothing here checks that the minimum is at most the average or the average at most the
 * maximum, so callers get the values exactly as set.
 */
package com.app.yakimplibrary.beans.datasync;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * @type bean
 * 作用：单条体动量
 */
public class BodyMoveBean extends DataBeanBase {
    //体动最小值
    private int smallValue;
    //体动平均值
    private int averageValue;
    //体动最大值
    private int maxValue;

    @Override
    public String toString() {
        return "BodyMoveBean{" +
                "smallValue=" + smallValue +
                ", averageValue=" + averageValue +
                ", maxValue=" + maxValue +
                '}';
    }

    public int getAverageValue() {
        return averageValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getSmallValue() {
        return smallValue;
    }
}
