/*
 * Sends one four-byte request through the manager before and after connecting and checks every
 * outlet. The result callback fills results, and the send listener records the code. The band's
 * answer frame reaches both the AllMsgListener and EventBus, which posts it as an ArrayMap under
 * "bluetooth_data". Thread-safe lists collect each outlet, because deliveries may come from other
 * threads while the test polls.
 */
package com.app.bluetoothlibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.ArrayMap;

import com.app.yakdemo.Host;
import com.app.yakdemo.HostExample;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import band.Band;

@RunWith(RobolectricTestRunner.class)
public class WriteTest {
    /**
     * These are the codes onWriteData passes to its callback, in call order.
     */
    private final List<Integer> results = new CopyOnWriteArrayList<>();
    private final List<SendMsgBean> sent = new CopyOnWriteArrayList<>();
    private final List<MsgBean> received = new CopyOnWriteArrayList<>();
    private final List<byte[]> posted = new CopyOnWriteArrayList<>();

    /**
     * EventBus calls this once the test registers, for each posted ArrayMap, and it keeps the
     * bytes under "bluetooth_data".
     */
    @Subscribe
    public void onBleData(ArrayMap<String, byte[]> map) {
        posted.add(map.get("bluetooth_data"));
    }

    /**
     * One test, as the manager's receivers live in the first test's context.
     */
    @Test
    public void writesReachTheBandAndItsFramesReachTheListeners() {
        Band band = HostExample.w53Band();
        Host.start(band);
        BzlOperateManager manager = BzlOperateManager.getBzlOperateManagerInstance();
        AllMsgListener listener = new AllMsgListener() {
            @Override
            public void receiveMsg(MsgBean msgBean) {
                received.add(msgBean);
            }

            @Override
            public void sendMsg(SendMsgBean sendMsgBean) {
                sent.add(sendMsgBean);
            }
        };
        manager.setAllMsgListener(listener);
        manager.registerListeners(listener);
        // Registration happens before any write so the answer frame cannot be posted unseen.
        EventBus.getDefault().register(this);
        byte[] stepRequest = {2, 0x0A, 2, 0};

        // Unconnected, the callback gives 5 before the call returns, because the assertion runs
        // without pumping. The send listener then records code -999.
        manager.onWriteData(stepRequest, results::add);
        assertEquals(List.of(5), results);
        assertEquals(-999, sent.get(0).getCode());

        StatusEvents status = new StatusEvents();
        manager.setBleConnectStatusListener(status);
        manager.connectBleDeviceByMac(band.mac);
        assertTrue(Host.pumpUntil(() -> status.events.size() == 3, 5));
        // Once linked, the same request yields callback code 3 and send code 0.
        manager.onWriteData(stepRequest, results::add);
        // All three outlets are awaited together, since they may fill in any order.
        assertTrue(Host.pumpUntil(() -> results.size() == 2 && received.size() == 1 && posted.size() == 1, 5));
        assertEquals(List.of(5, 3), results);
        assertEquals(0, sent.get(1).getCode());
        byte[] answer = {2, 0x0A, 1, (byte) 0xB0, 4, 0, 0, 0x48, 0x0D, 0, 0, 0x30, 2, 0, 0};
        assertArrayEquals(answer, received.get(0).getData());
        // The same answer bytes arrive through the listener and through EventBus.
        assertArrayEquals(answer, posted.get(0));
    }
}
