package com.app.bluetoothlibrary;

/**
 * A frame written to the device, when, and the write's result code (-999: not connected).
 */
public class SendMsgBean {
    private final long time;
    private final byte[] data;
    private final int code;

    public SendMsgBean(long time, byte[] data, int code) {
        this.time = time;
        this.data = data;
        this.code = code;
    }

    public long getTime() {
        return time;
    }

    public byte[] getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
