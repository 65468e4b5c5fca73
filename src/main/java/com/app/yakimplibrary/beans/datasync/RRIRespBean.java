/*
 * Wraps the list of RRI day records from one sync response; getData returns that list itself, and
 * toString labels its output RRIResp rather than the class name.
 */
package com.app.yakimplibrary.beans.datasync;

import com.app.yakimplibrary.beans.DataBeanBase;

import java.util.ArrayList;

/**
 * @type bean
 * 作用：同步 RRI 头部包+数据包 响应结果
 */
public class RRIRespBean extends DataBeanBase {
    //数据包
    private ArrayList<RRIDataBean> data;

    @Override
    public String toString() {
        return "RRIResp{" +
                "data=" + data +
                '}';
    }

    public ArrayList<RRIDataBean> getData() {
        return data;
    }
}
