/*
 * Holds a list of SamsungDataBean records with a getter and a toString; the command type it prints
 * is the commandType field inherited from DataBeanBase, not a field of this class.
 */
package com.app.yakimplibrary.beans.datasync;

import com.app.yakimplibrary.beans.DataBeanBase;

import java.util.ArrayList;

/**
 * @type bean
 * 作用：带有命令类型的samsungDataBean集合
 */
public class SamsungDataListBean extends DataBeanBase {

    private ArrayList<SamsungDataBean> dataBeanArrayList;

    @Override
    public String toString() {
        return "SamsungDataListBean{" +
                "dataBeanArrayList=" + dataBeanArrayList +
                ", commandType=" + commandType +
                '}';
    }

    public ArrayList<SamsungDataBean> getDataBeanArrayList() {
        return dataBeanArrayList;
    }
}
