package com.app.bluetoothlibrary;

/**
 * A frame received from the device and when it arrived.
 */
public class MsgBean {
    private final long time;
    private final byte[] data;

    public MsgBean(long time, byte[] data) {
        this.time = time;
        this.data = data;
    }

    public long getTime() {
        return time;
    }

    public byte[] getData() {
        return data;
    }
}
