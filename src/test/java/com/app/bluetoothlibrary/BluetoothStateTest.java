/*
 * Robolectric test that the manager's Bluetooth state follows the adapter. Disabling and enabling
 * flip bluetoothOpen, openBluetooth starts the system enable request with the given request code,
 * and an adapter turning-off broadcast drops the connection.
 */
package com.app.bluetoothlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.app.yakdemo.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BluetoothStateTest {

    @Test
    public void bluetoothStateFollowsTheAdapter() {
        Host.start();
        BzlOperateManager manager = BzlOperateManager.getBzlOperateManagerInstance();
        assertTrue(manager.bluetoothOpen());
        manager.disableBluetooth();
        assertFalse(manager.bluetoothOpen());
        manager.enableBluetooth();
        assertTrue(manager.bluetoothOpen());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 7 is a test request code, checked on the recorded intent below.
        manager.openBluetooth(activity, 7);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());
        assertEquals(7, request.requestCode);

        StatusEvents listener = new StatusEvents();
        manager.setBleConnectStatusListener(listener);
        // Sets a connected MAC so that the disconnect callbacks report this address.
        manager.setConnectedBleMac("C0:11:22:33:44:55");
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_TURNING_OFF));
        // Waits until exactly two events are recorded, with 5 passed as the bound on waiting.
        Host.pumpUntil(() -> listener.events.size() == 2, 5);
        // Order matters: the characteristic failure with status 3 is reported before the
        // disconnect.
        assertEquals("[onCharacterConnectFailed C0:11:22:33:44:55 3, onBleDisconnect C0:11:22:33:44:55]",
                listener.events.toString());
        assertFalse(manager.isConnected());
    }
}
