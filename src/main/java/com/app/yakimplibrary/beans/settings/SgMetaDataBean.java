/*
 * Holds one int value and an int array. The array's getter returns the stored array itself, so
 * changes made by a caller show in this bean.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

import java.util.Arrays;

public class SgMetaDataBean extends DataBeanBase {
    private int value;
    private int[] metaDataArray;

    @Override
    public String toString() {
        // Arrays.toString prints the elements in brackets, or the word null when the array is
        // null.
        return "SgMetaDataBean{" +
                "value=" + value +
                ", metaDataArray=" + Arrays.toString(metaDataArray) +
                ", commandType=" + commandType +
                '}';
    }

    public int[] getMetaDataArray() {
        return metaDataArray;
    }

    public int getValue() {
        return value;
    }
}
