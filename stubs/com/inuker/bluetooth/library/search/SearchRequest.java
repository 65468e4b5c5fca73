/*
 * Stand-in for the BLE client library that BzlOperateManager drives: it is not served by any
 * registry. BluetoothClient links to the band stand-in (band.Band) instead of a radio.
 */
package com.inuker.bluetooth.library.search;

public class SearchRequest {
    private final int duration;

    private SearchRequest(int duration) {
        this.duration = duration;
    }

    /**
     * How long the whole search runs, in ms.
     */
    public int getDuration() {
        return duration;
    }

    public static class Builder {
        private int duration;

        /**
         * times BLE scans of duration ms each.
         */
        public Builder searchBluetoothLeDevice(int duration, int times) {
            this.duration += duration * times;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(duration);
        }
    }
}
