/*
 * Turns each connection callback into a string of its name and arguments, such as "onBleConnected
 * C0:11:22:33:44:55 0", and appends it to one list that the tests poll and compare whole.
 */
package com.app.bluetoothlibrary;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Records each link event as "name mac status".
 */
public class StatusEvents implements OnBleConnectStatusListener {
    /**
     * The copy-on-write list lets callbacks add from other threads while the test thread reads.
     * Its toString gives the "[a, b, c]" form that ConnectTest compares.
     */
    public final List<String> events = new CopyOnWriteArrayList<>();

    @Override
    public void connectPrepare() {
        events.add("connectPrepare");
    }

    @Override
    public void onBleConnected(String mac, int status) {
        events.add("onBleConnected " + mac + " " + status);
    }

    @Override
    public void onBleDisconnect(String mac) {
        events.add("onBleDisconnect " + mac);
    }

    @Override
    public void onCharacteristicConnected(String mac, int status) {
        events.add("onCharacteristicConnected " + mac + " " + status);
    }

    @Override
    public void onCharacterConnectFailed(String mac, int status) {
        events.add("onCharacterConnectFailed " + mac + " " + status);
    }

    @Override
    public void onBleConnectFailed(int error) {
        events.add("onBleConnectFailed " + error);
    }
}
