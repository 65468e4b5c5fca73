/*
 * Wraps one integer, timeValue. Its toString prints it under the label value, followed by the
 * inherited commandType.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public class SgBiaClTimeBean extends DataBeanBase {
    private int timeValue;

    @Override
    public String toString() {
        return "SgBiaClTimeBean{" +
                "value=" + timeValue +
                ", commandType=" + commandType +
                '}';
    }

    public int getTimeValue() {
        return timeValue;
    }
}
