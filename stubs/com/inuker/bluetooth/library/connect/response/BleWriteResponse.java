/*
 * Stand-in for the BLE client library that BzlOperateManager drives: it is not served by any
 * registry. BluetoothClient links to the band stand-in (band.Band) instead of a radio.
 */
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
