/*
 * Holds a status code and its description text, both read-only, and prints them with the
 * commandType inherited from DataBeanBase. No mapping between code and text exists in this class.
 */
package com.app.yakimplibrary.beans.theme;

import com.app.yakimplibrary.beans.DataBeanBase;

//主题配置，发送消息，这里回调
public class TheConfigResponse extends DataBeanBase {
    private int statusCode; //状态信息
    private String statusStr;   //状态描述文字说明

    @Override
    public String toString() {
        return "TheConfigResponse{" +
                "statusCode=" + statusCode +
                ", statusStr='" + statusStr + '\'' +
                ", commandType=" + commandType +
                '}';
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusStr() {
        return statusStr;
    }
}
