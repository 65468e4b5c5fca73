/*
 * Holds a pressure setting as two ints, systolic and diastolic. The final class only reads them,
 * and its toString adds the inherited commandType.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public final class PressureConfigBean extends DataBeanBase {
    private int systolic;
    private int diastolic;

    @Override
    public String toString() {
        return "PressureConfigBean{" +
                "systolic=" + systolic +
                ", diastolic=" + diastolic +
                ", commandType=" + commandType +
                '}';
    }

    public int getSystolic() {
        return systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }
}
