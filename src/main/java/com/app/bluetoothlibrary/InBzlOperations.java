/*
 * The operations a BLE manager offers the app: scanning, connecting and disconnecting by MAC,
 * writing frames with a result callback, message and connection-status listeners, log settings and
 * automatic reconnection.
 */
package com.app.bluetoothlibrary;

import android.bluetooth.BluetoothDevice;

/**
 * The operations BzlOperateManager offers to the app.
 */
public interface InBzlOperations {
    void startScanBleDevice(SearchListener searchListener, int times);

    /**
     * Deprecated in favour of the two-argument overload, which takes no duration.
     */
    @Deprecated
    void startScanBleDevice(SearchListener searchListener, int duration, int times);

    void stopScan();

    void stopScan2();

    byte[] getManuDataByMac();

    void connectBleDeviceByMac(String mac);

    void connectBleDeviceByMacAndName(String type, String mac);

    void setReTryConnectNumber(int reTryConnectNumber);

    void disBleDeviceByMac();

    String getConnectedBleMac();

    String getConnectedBleName();

    BluetoothDevice getConnectDevice();

    void setAllMsgListener(AllMsgListener allMsgListener);

    void setBleConnectStatusListener(OnBleConnectStatusListener bleConnectStatusListener);

    /**
     * The listener is given the write's result code rather than the device's reply; replies come
     * through the message listeners.
     */
    void onWriteData(byte[] data, DeviceResponseListener listener);

    void registerListeners(AllMsgListener allMsgListener);

    void saveLog(boolean boolSave);

    void saveLogCount(int count);

    BluetoothOperations getBluetoothOperations();

    void startAutoReconnect(String mac);

    void stopAutoReconnect();
}
