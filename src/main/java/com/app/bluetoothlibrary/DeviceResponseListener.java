package com.app.bluetoothlibrary;

/**
 * The result of a write: 3 sent, 4 failed, 5 not connected.
 */
public interface DeviceResponseListener {
    void onResponse(int code);
}
