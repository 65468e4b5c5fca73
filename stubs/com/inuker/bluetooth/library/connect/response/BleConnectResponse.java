/*
 * Stand-in for the BLE client library that BzlOperateManager drives: it is not served by any
 * registry. BluetoothClient links to the band stand-in (band.Band) instead of a radio.
 */
package com.inuker.bluetooth.library.connect.response;

/**
 * code 0: connected; data: the GATT profile, which the stand-in does not model (null).
 */
public interface BleConnectResponse {
    void onResponse(int code, Object data);
}
