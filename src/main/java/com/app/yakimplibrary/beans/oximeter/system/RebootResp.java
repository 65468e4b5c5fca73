/*
 * Carries the device's reply to a reboot request as a response code and its text. Only getters
 * exist, so both fields are read-only outside the class.
 */
package com.app.yakimplibrary.beans.oximeter.system;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * @Description: 重启固件设备的响应
 */
public class RebootResp extends DataBeanBase {
    private int code;//响应代码，收到0表示正常回复，其他表示异常
    private String msg;//返回状态码的文字介绍

    @Override
    public String toString() {
        return "RebootResp{" +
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
