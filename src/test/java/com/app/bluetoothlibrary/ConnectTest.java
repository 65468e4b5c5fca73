/*
 * Drives the singleton connection manager against a simulated band and checks the event sequence
 * the status listener records, the reported MAC and name, rejection of a malformed MAC, and
 * auto-reconnect once the band powers on. setUp starts the host with one band and attaches this
 * test's StatusEvents to the shared manager. Host.pumpUntil then runs the main looper and scan
 * advertisements until the awaited event shows up or the seconds run out.
 */
package com.app.bluetoothlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.yakdemo.Host;
import com.app.yakdemo.HostExample;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import band.Band;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    private Band band;
    private BzlOperateManager manager;
    /**
     * JUnit makes a new instance per test, so each test gets an empty list, and setUp replaces any
     * listener an earlier test left on the singleton.
     */
    private final StatusEvents listener = new StatusEvents();

    @Before
    public void setUp() {
        band = HostExample.w53Band();
        Host.start(band);
        manager = BzlOperateManager.getBzlOperateManagerInstance();
        manager.setBleConnectStatusListener(listener);
    }

    private boolean characteristicConnected() {
        // Status 0 at the characteristic stage is the last of the three events a successful link
        // produces.
        return listener.events.contains("onCharacteristicConnected " + band.mac + " 0");
    }

    @Test
    public void connectsByMacAndNameAndDisconnects() {
        // The name carries a "J1-" prefix, and the next line checks the service UUID the manager
        // holds right after this call.
        manager.connectBleDeviceByMacAndName("J1-" + band.name, band.mac);
        assertEquals(UUID.fromString("F1080001-0451-4000-B000-000000000000"), YakConstantEnum.YAK_SERVICE_UUID);
        assertTrue(Host.pumpUntil(this::characteristicConnected, 5));
        // The whole list is compared, so an extra, missing or reordered event fails the test.
        assertEquals("[connectPrepare, onBleConnected " + band.mac + " 0, onCharacteristicConnected " + band.mac + " 0]",
                listener.events.toString());
        assertTrue(manager.isConnected());
        assertEquals(band.mac, manager.getConnectedBleMac());
        assertEquals(band.name, manager.getConnectedBleName());

        manager.disBleDeviceByMac();
        assertFalse(manager.isConnected());
        // After disconnecting, the MAC reads back as an empty string, not null.
        assertEquals("", manager.getConnectedBleMac());
    }

    @Test
    public void aMalformedMacFailsWithCode2() {
        manager.connectBleDeviceByMac("C0-11");
        // The return value is ignored, and the next assertion fails if no event arrived in time.
        Host.pumpUntil(() -> !listener.events.isEmpty(), 5);
        assertEquals("[onBleConnectFailed 2]", listener.events.toString());
        // The manager outlives this test, so any reconnect the failed attempt scheduled is stopped
        // here.
        manager.stopAutoReconnect();
    }

    @Test
    public void autoReconnectLinksOnceTheBandIsInRange() {
        // With the band off, the first attempt cannot reach the characteristic stage.
        band.powerOff();
        manager.connectBleDeviceByMac(band.mac);
        // This waits at most two seconds, and the assertion after it needs only that no full link
        // exists.
        Host.pumpUntil(() -> listener.events.contains("onBleConnected " + band.mac + " 0"), 2);
        assertFalse(manager.isConnected());
        band.powerOn();
        // Auto-reconnect is started only after the band is back in range, and the link is given up
        // to ten seconds.
        manager.startAutoReconnect(band.mac);
        assertTrue(Host.pumpUntil(this::characteristicConnected, 10));
        assertTrue(manager.isConnected());
        manager.stopAutoReconnect();
        manager.disBleDeviceByMac();
    }
}
