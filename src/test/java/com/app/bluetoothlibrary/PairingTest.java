/*
 * Scans briefly, connects to the band, then broadcasts pairing requests from an unrelated device
 * and from the band. Only the band should get the PIN "1234". Finally the test bonds and unbonds
 * the band through the manager. The scan must report its stop before the connect starts.
 */
package com.app.bluetoothlibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.app.yakdemo.Host;
import com.app.yakdemo.HostExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import band.Band;

@RunWith(RobolectricTestRunner.class)
public class PairingTest {

    @Test
    public void bondsAnswersThePinAndRemovesTheBond() {
        Band band = HostExample.w53Band();
        Host.start(band);
        BzlOperateManager manager = BzlOperateManager.getBzlOperateManagerInstance();
        BluetoothDevice device = band.device();

        AtomicBoolean stopped = new AtomicBoolean();
        // Only the stop callback matters here; it releases the wait below.
        manager.startScanBleDevice(new SearchListener() {
            @Override
            public void onSearchStart() {
            }

            @Override
            public void onDeviceFounded(SearchResultBean searchResultBean) {
            }

            @Override
            public void onSearchStopped() {
                stopped.set(true);
            }
        }, 300);
        assertTrue(Host.pumpUntil(stopped::get, 5));
        StatusEvents status = new StatusEvents();
        manager.setBleConnectStatusListener(status);
        manager.connectBleDeviceByMac(band.mac);
        // Three events are connectPrepare, onBleConnected and onCharacteristicConnected, as in
        // ConnectTest.
        assertTrue(Host.pumpUntil(() -> status.events.size() == 3, 5));

        BluetoothDevice stranger = new Band("Other-9", "D0:99:88:77:66:55").device();
        // The stranger's request goes first, so a handler that took the first request it saw would
        // fail the stranger check.
        for (BluetoothDevice requester : new BluetoothDevice[]{stranger, device}) {
            manager.getmContext().sendBroadcast(new Intent(BluetoothDevice.ACTION_PAIRING_REQUEST)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, requester));
        }
        assertTrue(Host.pumpUntil(() -> shadowOf(device).getPin() != null, 5));
        assertArrayEquals("1234".getBytes(), shadowOf(device).getPin());
        // A null PIN shows the request from a device other than the connected band was left
        // unanswered.
        assertNull(shadowOf(stranger).getPin());

        // The shadow is told bond creation succeeds, so the bond state can reach BONDED.
        shadowOf(device).setCreatedBond(true);
        manager.cusCreateBound();
        assertEquals(BluetoothDevice.BOND_BONDED, device.getBondState());
        manager.removeBound();
        assertEquals(BluetoothDevice.BOND_NONE, device.getBondState());
    }
}
