/*
 * Wraps the list of custom heart rate day records from one sync response; toString prints the list
 * using each element's own toString, and getData returns the list itself.
 */
package com.app.yakimplibrary.beans.datasync;

import com.app.yakimplibrary.beans.DataBeanBase;

import java.util.ArrayList;

/**
 * @type bean
 * 作用：同步自定义心率 头部包+数据包 响应结果
 */
public class CusHeartRespBean extends DataBeanBase {
    //自定义心率 数据包
    private ArrayList<CusHeartDataBean> data;

    @Override
    public String toString() {
        return "CusHeartRespBean{" +
                "data=" + data +
                '}';
    }

    public ArrayList<CusHeartDataBean> getData() {
        return data;
    }
}
