/*
 * Carries a single float value, exposed by getValue and printed by toString; it reads 0.0 until
 * written.
 */
package com.app.yakimplibrary.beans.datasync;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * @type bean
 * 作用：单值 获取到的结果
 */
public class SingleValueBean extends DataBeanBase {
    //获取值
    private float value;

    @Override
    public String toString() {
        return "SingleValueBean{" +
                "value=" + value +
                '}';
    }

    public float getValue() {
        return value;
    }
}
