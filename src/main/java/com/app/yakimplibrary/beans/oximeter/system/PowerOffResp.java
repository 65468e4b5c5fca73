/*
 * Carries the device's reply to a power-off request: a response code, where zero marks a normal
 * reply, and its text description. Both are read-only through getters.
 */
package com.app.yakimplibrary.beans.oximeter.system;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * @Description: 关机请求响应
 */
public class PowerOffResp extends DataBeanBase {

    private int code;//响应代码，收到0表示正常回复，其他表示异常
    private String msg;//返回状态码的文字介绍

    @Override
    public String toString() {
        return "PowerOffResp{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
