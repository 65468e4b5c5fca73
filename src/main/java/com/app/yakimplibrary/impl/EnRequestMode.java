/*
 * Request kinds, each carrying a fixed integer code from 1 to 4, read through getMode.
 */
package com.app.yakimplibrary.impl;

public enum EnRequestMode {
    READ_DATA(1),
    WRITE_DATA(2),
    DEFAULT(3),
    RESP_TO_DEVICE(4);

    private int mode;

    EnRequestMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return this.mode;
    }
}
