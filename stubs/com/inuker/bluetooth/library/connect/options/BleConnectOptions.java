/*
 * Stand-in for the BLE client library that BzlOperateManager drives: it is not served by any
 * registry. BluetoothClient links to the band stand-in (band.Band) instead of a radio.
 */
package com.inuker.bluetooth.library.connect.options;

/**
 * Retries and timeouts of a connection. The band stand-in answers at once, so they are not used.
 */
public class BleConnectOptions {

    public static class Builder {
        public Builder setConnectRetry(int retry) {
            return this;
        }

        public Builder setConnectTimeout(int timeout) {
            return this;
        }

        public Builder setServiceDiscoverRetry(int retry) {
            return this;
        }

        public Builder setServiceDiscoverTimeout(int timeout) {
            return this;
        }

        public BleConnectOptions build() {
            return new BleConnectOptions();
        }
    }
}
