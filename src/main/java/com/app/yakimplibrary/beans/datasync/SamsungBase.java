/*
 * Gives its subclasses a packet index and a packet count as protected ints, writable by subclasses
 * and readable through getters.
 */
package com.app.yakimplibrary.beans.datasync;

import com.app.yakimplibrary.beans.DataBeanBase;

public abstract class SamsungBase extends DataBeanBase {

    /**
     * index of packet
     */
    protected int index;

    /**
     * The number of packets
     */
    protected int recordNum;

    public int getIndex() {
        return index;
    }

    public int getRecordNum() {
        return recordNum;
    }
}
