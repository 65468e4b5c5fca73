package com.app.yakimplibrary;

public interface InBaseResponse {
    /**
     * The result of a write to the device: 3 sent, 4 failed, 5 not connected.
     */
    void onSendResponse(Object o);
}
