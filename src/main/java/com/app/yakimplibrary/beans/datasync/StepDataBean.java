/*
 * Holds a single step count as an int, returned by getStepValue and printed by toString; it reads
 * 0 until written.
 */
package com.app.yakimplibrary.beans.datasync;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * @type bean
 * 作用：步数数据
 */
public class StepDataBean extends DataBeanBase {
    private int stepValue;

    @Override
    public String toString() {
        return "StepDataBean{" +
                "stepValue=" + stepValue +
                '}';
    }

    public int getStepValue() {
        return stepValue;
    }
}
