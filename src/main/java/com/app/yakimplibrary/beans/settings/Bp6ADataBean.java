/*
 * Holds a block of decoded data bytes and exposes them as the raw array, a byte count and a
 * hexadecimal string.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.bluetoothlibrary.StringHelper;
import com.app.yakimplibrary.beans.DataBeanBase;

import java.util.Arrays;

public class Bp6ADataBean extends DataBeanBase {
    private int length;//Length of specific data after decoding
    private byte[] data;//Bytes of specific data after decoding
    private String hexOfData;

    /**
     * Builds the hex text from data on each call, so it always matches the current array.
     */
    public String getHexOfData() {
        return StringHelper.bytesToHex(data);
    }

    /**
     * Takes the count from the array itself, so data must be non-null here.
     */
    public int getLength() {
        return data.length;
    }

    @Override
    public String toString() {
        return "Bp6ADataBean{" +
                "length=" + length +
                ", data=" + Arrays.toString(data) +
                ", hexOfData='" + getHexOfData() + '\'' +
                ", commandType=" + commandType +
                '}';
    }

    public byte[] getData() {
        return data;
    }
}
