/*
 * Read-only holder for an int list and a time in seconds. getList returns the stored array itself,
 * and toString prints the array's length before its contents.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

import java.util.Arrays;

public class ConRRIResponse extends DataBeanBase {
    private int[] list;
    private int timeSecond;


    public int[] getList() {
        return this.list;
    }

    public int getTimeSecond() {
        return this.timeSecond;
    }

    @Override
    public String toString() {
        return "ConRRIResponse{" +
                "size: "+ list.length  +
                " list=" + Arrays.toString(list) +
                ", timeSecond=" + timeSecond +
                '}';
    }
}
