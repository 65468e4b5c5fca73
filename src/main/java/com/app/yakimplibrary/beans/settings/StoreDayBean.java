/*
 * Holds one int, storeDays, with a getter and a toString.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

public final class StoreDayBean extends DataBeanBase {
    /**
     * Unlike the fields in its sibling beans, storeDays has no private modifier, so any class in
     * this package can read or assign it directly.
     */
    int storeDays;

    @Override
    public String toString() {
        return "StoreDayBean{" +
                "storeDays=" + storeDays +
                ", commandType=" + commandType +
                '}';
    }

    public int getStoreDays() {
        return storeDays;
    }
}
