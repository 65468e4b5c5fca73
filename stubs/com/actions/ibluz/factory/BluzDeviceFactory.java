package com.actions.ibluz.factory;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the OTA SDK's BluzDeviceFactory: not served by any registry; hands out a plain
 * device that reports connect and disconnect at once, without any radio.
 */
public class BluzDeviceFactory {
    private static final String TAG = "BluzDeviceFactory";

    public static void setUUID(Map<?, ?> uuids, boolean ble) {
        Log.i(TAG, "setUUID: " + uuids + ", " + ble);
    }

    public static IBluzDevice getDevice(Context context, String type) {
        Log.i(TAG, "getDevice: " + type);
        return new PlainDevice();
    }

    /**
     * connect reports onConnected; disconnect reports onDisconnected once, only for the connected
     * device.
     */
    private static class PlainDevice implements IBluzDevice {

        private final IO io = new IO() {
        };

        private OnConnectionListener listener;
        private BluetoothDevice connected;

        @Override
        public void setOnConnectionListener(OnConnectionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setAutoConnectDataChanel(boolean auto) {
            Log.i(TAG, "setAutoConnectDataChanel: " + auto);
        }

        @Override
        public void connect(BluetoothDevice device) {
            Log.i(TAG, "connect: " + device);
            connected = device;
            if (listener != null) {
                listener.onConnected(device);
            }
        }

        @Override
        public void disconnect(BluetoothDevice device) {
            if (device == null || connected == null || !connected.equals(device)) {
                return;
            }
            Log.i(TAG, "disconnect: " + device);
            // Cleared first, so a disconnect from inside the callback does nothing.
            connected = null;
            if (listener != null) {
                listener.onDisconnected(device);
            }
        }

        @Override
        public void release() {
            Log.i(TAG, "release: ");
            connected = null;
            listener = null;
        }

        @Override
        public IO getIO() {
            return io;
        }
    }
}
