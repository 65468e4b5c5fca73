/*
 * Read-only generic reply holding a type, a response code and an open flag. Nothing in the class
 * assigns them, so a bare instance reports 0, 0 and false.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

public class ConCommonResponse extends DataBeanBase {
    private int type;
    private int response;
    private boolean boolOpen;


    public int getResponse() {
        return this.response;
    }

    public int getType() {
        return this.type;
    }

    public boolean isBoolOpen() {
        return this.boolOpen;
    }

    @Override
    public String toString() {
        return "ConCommonResponse{" +
                "type=" + type +
                ", response=" + response +
                ", boolOpen=" + boolOpen +
                '}';
    }
}
