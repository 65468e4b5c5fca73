/*
 * Generic test reply that carries an int status and an on/off flag. What each one means depends on
 * the command that produced it, so callers must know that command to read them.
 */
package com.app.yakimplibrary.beans.test;

import com.app.yakimplibrary.beans.DataBeanBase;

public class TestStatus extends DataBeanBase {
    //状态值，不同命令含义不同
    private int status;

    //开关状态，不同命令含义不同
    private boolean boolOpen;

    @Override
    public String toString() {
        // Prints with no class name prefix, for example {status=1, boolOpen=true}.
        return "{" +
                "status=" + status +
                ", boolOpen=" + boolOpen +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public boolean isBoolOpen() {
        return boolOpen;
    }
}
