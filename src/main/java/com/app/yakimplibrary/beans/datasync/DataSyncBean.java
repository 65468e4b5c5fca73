/*
 * Packages one sync result as a type code, a raw int array and a list of parsed beans of any
 * DataBeanBase subtype, with getters and a toString that expands both the array and the list.
 */
package com.app.yakimplibrary.beans.datasync;

import com.app.yakimplibrary.beans.DataBeanBase;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @type bean
 * 作用：封装同步数据
 */
public class DataSyncBean extends DataBeanBase {
    //同步数据类型
    private int type;
    //同步数据数组
    private int[] list;
    //Bean数组
    private ArrayList<DataBeanBase> beanArrayList;

    @Override
    public String toString() {
        return "DataSyncBean{" +
                "type=" + type +
                ", list=" + Arrays.toString(list) +
                ", beanArrayList=" + beanArrayList +
                '}';
    }

    /**
     * Returns the list itself; its elements may be any DataBeanBase subtype, so callers check the
     * type before casting.
     */
    public ArrayList<DataBeanBase> getBeanArrayList() {
        return beanArrayList;
    }

    public int[] getList() {
        return list;
    }

    public int getType() {
        return type;
    }
}
