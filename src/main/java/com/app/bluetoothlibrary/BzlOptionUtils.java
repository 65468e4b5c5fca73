package com.app.bluetoothlibrary;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

/**
 * Bonding helpers that reach BluetoothDevice methods by reflection.
 */
public class BzlOptionUtils {
    private static final String TAG = "BzlOptionUtils";

    /**
     * Answers a pairing request of the device with the PIN.
     */
    public static boolean setPin(Class<?> btClass, BluetoothDevice device, String pin) throws Exception {
        return (Boolean) btClass.getMethod("setPin", byte[].class).invoke(device, (Object) pin.getBytes());
    }

    /**
     * Removes the bond of the device with this MAC. Returns the bound option that holds after it:
     * false once the bond is gone, true while it stays.
     */
    @SuppressLint("MissingPermission")
    public static boolean removePairDevice(BluetoothAdapter adapter, String mac) {
        if (StringHelper.isEmpty(mac) || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return false;
        }
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        try {
            boolean removed = (Boolean) device.getClass().getMethod("removeBond").invoke(device);
            Log.i(TAG, "removePairDevice " + mac + ": " + removed);
            return !removed;
        } catch (Exception e) {
            Log.e(TAG, "removePairDevice: " + e.getMessage());
            return true;
        }
    }
}
