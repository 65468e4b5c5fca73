/*
 * Connection callbacks: preparing, link up or down, characteristic setup success or failure, and
 * connection error codes.
 */
package com.app.bluetoothlibrary;

public interface OnBleConnectStatusListener {
    void connectPrepare();

    void onBleConnected(String mac, int status);

    void onBleDisconnect(String mac);

    void onCharacteristicConnected(String mac, int status);

    void onCharacterConnectFailed(String mac, int status);

    void onBleConnectFailed(int error);
}
