/*
 * Checks that a collection started with hrSearchCollect runs again after the link drops and the
 * band is connected anew. The band is detached and an adapter turning-off broadcast is sent. The
 * test then waits for the module's CONNECTED flag to clear before it reconnects.
 */
package com.app.yakdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.app.bluetoothlibrary.ContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import band.Band;

/**
 * The module when the link drops; a class of its own, since the manager's receivers live in the
 * context of the first test that makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkDropTest {

    @Test
    public void hrSearchCollectStartsAgainAfterTheLinkDropped() throws Exception {
        Band band = HostExample.w53Band();
        Host.start(band);
        BzlOperateManagerUni module = new BzlOperateManagerUni();
        assertEquals(0, Host.reply(module, "connectDevice", band.mac).getIntValue("code"));
        Host.reply(module, "hrSearchCollect");
        band.detach();
        // Mimics the adapter switching off, the broadcast after which CONNECTED is expected to
        // clear.
        ContextProvider.get().getContext().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_TURNING_OFF));
        assertTrue(Host.pumpUntil(() -> !BzlOperateManagerUni.CONNECTED.get(), 5));
        assertEquals(0, Host.reply(module, "connectDevice", band.mac).getIntValue("code"));
        // A single entry in the result list shows the collection was running again after the
        // reconnect.
        assertEquals(1, ((List<?>) Host.reply(module, "hrSearchCollect").get("result")).size());
    }
}
