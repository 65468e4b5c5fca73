/*
 * Tests DataKernelManager against the simulated band, always taking it from getInstance after a
 * fresh Host.start. The first test checks that getDataMode hands out one impl per mode with the
 * matching function type. The second checks that a connect by MAC reports three link events and
 * sends the band a first frame. The third powers the band off and sets a retry count of one, then
 * waits for the reported connect failure.
 */
package com.app.yakimplibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.app.bluetoothlibrary.AllMsgListener;
import com.app.bluetoothlibrary.MsgBean;
import com.app.bluetoothlibrary.SendMsgBean;
import com.app.bluetoothlibrary.StatusEvents;
import com.app.yakdemo.Host;
import com.app.yakdemo.HostExample;
import com.app.yakimplibrary.beans.EnFunctionType;
import com.app.yakimplibrary.impl.ImplBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import band.Band;

@RunWith(RobolectricTestRunner.class)
public class DataKernelManagerTest {

    @Test
    public void getDataModeHandsOutTheImplOfEachMode() {
        Host.start();
        DataKernelManager manager = DataKernelManager.getInstance();
        InBaseResponse response = o -> {
        };
        // Indexed by DataMode ordinal, so these six entries must follow the order of DataMode's
        // constants, and a seventh constant would run past the array.
        EnFunctionType[] types = {EnFunctionType.SETTING, EnFunctionType.CONTROL, EnFunctionType.DATA_SYNC,
                EnFunctionType.FACTORY_TEST, EnFunctionType.WATCH_THEME, EnFunctionType.OXIMETER};
        for (DataMode mode : DataMode.values()) {
            ImplBase impl = manager.getDataMode(mode, response);
            assertEquals(types[mode.ordinal()], impl.getFunctionType());
            // A second call with the same mode returns the very same impl, so impls are kept per
            // mode rather than made per call.
            assertSame(impl, manager.getDataMode(mode, response));
        }
    }

    @Test
    public void theHandshakeGoesToTheBandAndLinkEventsAreForwarded() {
        Band band = HostExample.w53Band();
        Host.start(band);
        DataKernelManager manager = DataKernelManager.getInstance();
        StatusEvents events = new StatusEvents();
        manager.setOnBleConnectStatusListener(events);
        List<SendMsgBean> sent = new CopyOnWriteArrayList<>();
        // Only outgoing frames are recorded, into a copy-on-write list so the listener can add
        // while the test thread reads.
        manager.getBzlOperateManager().setAllMsgListener(new AllMsgListener() {
            @Override
            public void receiveMsg(MsgBean msgBean) {
            }

            @Override
            public void sendMsg(SendMsgBean sendMsgBean) {
                sent.add(sendMsgBean);
            }
        });
        manager.getBzlOperateManager().connectBleDeviceByMac(band.mac);
        // Waits for the first outgoing frame; by then the three status events checked next have
        // been recorded.
        assertTrue(Host.pumpUntil(() -> !sent.isEmpty(), 5));
        assertEquals("[connectPrepare, onBleConnected " + band.mac + " 0, onCharacteristicConnected " + band.mac + " 0]",
                events.events.toString());
        assertArrayEquals(new byte[]{0, (byte) 161, 3, 1}, sent.get(0).getData());
        manager.getBzlOperateManager().disBleDeviceByMac();
    }

    @Test
    public void theRetryCountSetsWhenAFailingReconnectIsReported() {
        Band band = HostExample.w53Band();
        Host.start(band);
        band.powerOff();
        DataKernelManager manager = DataKernelManager.getInstance();
        StatusEvents events = new StatusEvents();
        manager.setOnBleConnectStatusListener(events);
        manager.setBleRetryCount(1);
        manager.getBzlOperateManager().connectBleDeviceByMac(band.mac);
        // Code 4 is the value the failure event is expected to carry once the single retry is used
        // up.
        assertTrue(Host.pumpUntil(() -> events.events.contains("onCharacterConnectFailed " + band.mac + " 4"), 10));
        // Stops reconnecting so it does not go on after the test ends.
        manager.getBzlOperateManager().stopAutoReconnect();
    }
}
