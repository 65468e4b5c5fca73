/*
 * Wraps the whole alarm list returned by the device as one bean. The getter returns the backing
 * ArrayList itself, so a caller's changes to it show up in this bean.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

import java.util.ArrayList;

public class AlarmClockListBean extends DataBeanBase {

    private ArrayList<AlarmClockBean> clockBeanArrayList;

    @Override
    public String toString() {
        return "AlarmClockListBean{" +
                "clockBeanArrayList=" + clockBeanArrayList +
                ", commandType=" + commandType +
                '}';
    }

    public ArrayList<AlarmClockBean> getClockBeanArrayList() {
        return clockBeanArrayList;
    }
}
