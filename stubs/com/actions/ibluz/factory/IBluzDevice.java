package com.actions.ibluz.factory;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the OTA SDK's IBluzDevice: not served by any registry; a plain connector interface
 * with the members callers use.
 */
public interface IBluzDevice {

    /**
     * The data channel handed to OTAManager. The stand-in sends nothing, so it has no members.
     */
    interface IO {
    }

    interface OnConnectionListener {

        void onConnected(BluetoothDevice device);

        void onDisconnected(BluetoothDevice device);
    }

    void setOnConnectionListener(OnConnectionListener listener);

    void setAutoConnectDataChanel(boolean auto);

    void connect(BluetoothDevice device);

    void disconnect(BluetoothDevice device);

    void release();

    IO getIO();
}
