/*
 * Tests the CONTROL, DATA_SYNC and WATCH_THEME impls from getDataMode against the simulated W53
 * band. The cases cover streaming RRI until stopped, syncing seven kinds of data, downloading the
 * report into a file, filtering raw frames, and answering a write when there is no link. Each test
 * gets a fresh band and Host in setUp and connects through connect() when it needs a link. It then
 * fetches an impl whose response callbacks append to the shared lists, which the assertions read
 * after Host.pumpUntil has waited for the expected count. The frame tests skip the band and post
 * byte arrays straight to the EventBus under the bluetooth_data key.
 */
package com.app.yakimplibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.ArrayMap;

import com.app.bluetoothlibrary.StatusEvents;
import com.app.yakdemo.Host;
import com.app.yakdemo.HostExample;
import com.app.yakimplibrary.beans.DataBeanBase;
import com.app.yakimplibrary.beans.control.ConRRIResponse;
import com.app.yakimplibrary.beans.control.ControlSetResponse;
import com.app.yakimplibrary.beans.control.EnControlOption;
import com.app.yakimplibrary.beans.datasync.CusHeartRespBean;
import com.app.yakimplibrary.beans.datasync.DataSyncBean;
import com.app.yakimplibrary.beans.datasync.EnDataSyncOption;
import com.app.yakimplibrary.beans.datasync.SleepResultBean;
import com.app.yakimplibrary.beans.datasync.StepDataBean;
import com.app.yakimplibrary.beans.theme.EnThemeOption;
import com.app.yakimplibrary.beans.theme.TcmReportDataBean;
import com.app.yakimplibrary.impl.EnRequestMode;
import com.app.yakimplibrary.impl.ImplControl;
import com.app.yakimplibrary.impl.ImplDataSync;
import com.app.yakimplibrary.impl.ImplWatchTheme;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import band.Band;

/**
 * The impls that getDataMode hands out, talking to the band.
 */
@RunWith(RobolectricTestRunner.class)
public class ImplTest {
    /**
     * Results passed to onSendResponse, in call order: the RRI test expects 3 for each of its two
     * writes, and the write without a link expects 5. Copy-on-write lists let callbacks add while
     * the test thread reads.
     */
    private final List<Object> sendResults = new CopyOnWriteArrayList<>();
    /**
     * Data beans from the data callback of whichever impl the test fetched.
     */
    private final List<DataBeanBase> data = new CopyOnWriteArrayList<>();
    /**
     * Config beans from controlConfigResponse, one per control write in the RRI test.
     */
    private final List<DataBeanBase> configs = new CopyOnWriteArrayList<>();
    private Band band;
    private DataKernelManager manager;

    @Before
    public void setUp() {
        band = HostExample.w53Band();
        Host.start(band);
        manager = DataKernelManager.getInstance();
    }

    /**
     * Waits for three status events (connectPrepare, onBleConnected and onCharacteristicConnected,
     * as DataKernelManagerTest shows) so the link is fully up before any write.
     */
    private void connect() {
        StatusEvents events = new StatusEvents();
        manager.setOnBleConnectStatusListener(events);
        manager.getBzlOperateManager().connectBleDeviceByMac(band.mac);
        assertTrue(Host.pumpUntil(() -> events.events.size() == 3, 5));
    }

    private ImplControl control() {
        // Sends each kind of control reply to its own list so configs can be counted apart from
        // data.
        return (ImplControl) manager.getDataMode(DataMode.CONTROL, new InControlResponse() {
            @Override
            public void controlDataResponse(DataBeanBase dataBeanBase) {
                data.add(dataBeanBase);
            }

            @Override
            public void controlConfigResponse(DataBeanBase dataBeanBase) {
                configs.add(dataBeanBase);
            }

            @Override
            public void onSendResponse(Object o) {
                sendResults.add(o);
            }
        });
    }

    private ImplDataSync dataSync() {
        return (ImplDataSync) manager.getDataMode(DataMode.DATA_SYNC, new InDataSyncResponse() {
            @Override
            public void dataSyncResponse(DataBeanBase dataBeanBase) {
                data.add(dataBeanBase);
            }

            @Override
            public void requestStart() {
            }

            @Override
            public void requestEnd() {
            }

            @Override
            public void onSendResponse(Object o) {
                sendResults.add(o);
            }
        });
    }

    @Test
    public void rriCollectionStreamsTheBandsRriUntilStopped() {
        connect();
        ImplControl control = control();
        // 0x01 starts collection, and the third RRI packet is expected to hold the band's first
        // three rri values with a time of 3.
        control.controlRequest(EnControlOption.CONTROLLED_RRI_COLLECTION, EnRequestMode.WRITE_DATA, 0x01);
        assertTrue(Host.pumpUntil(() -> data.size() >= 3, 5));
        assertEquals(0, ((ControlSetResponse) configs.get(0)).getCode());
        ConRRIResponse third = (ConRRIResponse) data.get(2);
        assertEquals(3, third.getTimeSecond());
        assertArrayEquals(Arrays.copyOf(band.rri, 3), third.getList());

        // 0x02 stops it: a second config bean marks the stop, and pumping again up to the limit
        // must bring no further data.
        control.controlRequest(EnControlOption.CONTROLLED_RRI_COLLECTION, EnRequestMode.WRITE_DATA, 0x02);
        assertTrue(Host.pumpUntil(() -> configs.size() == 2, 5));
        int received = data.size();
        Host.pumpUntil(() -> data.size() > received, 2);
        assertEquals(received, data.size());
        assertEquals(List.of(3, 3), sendResults);
    }

    @Test
    public void eachDataSyncRequestBringsTheBandsData() {
        connect();
        ImplDataSync dataSync = dataSync();
        EnDataSyncOption[] options = {EnDataSyncOption.SYNCHRONIZE_CUS_HEART_DATA, EnDataSyncOption.SYNCHRONIZE_STEP_DATA,
                EnDataSyncOption.SYNCHRONIZE_BLOOD_OXYGEN_DATA, EnDataSyncOption.SYNCHRONIZED_TEMPERATURE_DATA,
                EnDataSyncOption.SYNCHRONOUS_ROOM_TEMPERATURE_DATA, EnDataSyncOption.SYNCHRONIZED_SLEEP_DATA,
                EnDataSyncOption.SYNCHRONIZED_SLEEP_OUTCOME};
        for (EnDataSyncOption option : options) {
            // All seven requests go out before any reply is awaited; the replies are expected back
            // in request order, which the index-based checks below rely on.
            dataSync.dataRequest(option, EnRequestMode.WRITE_DATA, 0);
        }
        assertTrue(Host.pumpUntil(() -> data.size() == options.length, 5));
        CusHeartRespBean heart = (CusHeartRespBean) data.get(0);
        assertEquals("2026-12-17", heart.getData().get(0).getPeriodTime());
        assertEquals(351, heart.getData().get(0).getDay());
        assertArrayEquals(band.heart, heart.getData().get(0).getValueList());
        assertEquals(560, ((StepDataBean) ((DataSyncBean) data.get(1)).getBeanArrayList().get(2)).getStepValue());
        // Index i pairs with options[i + 1] and data[i + 1], since data[0] holds the heart bean.
        int[][] lists = {band.steps, band.oxygen, band.temperature, band.roomTemperature, band.sleep};
        for (int i = 0; i < lists.length; i++) {
            assertEquals(options[i + 1].getCommandType(), ((DataSyncBean) data.get(i + 1)).getType());
            assertArrayEquals(lists[i], ((DataSyncBean) data.get(i + 1)).getList());
        }
        SleepResultBean sleep = (SleepResultBean) data.get(6);
        // 1390 comes back as 23:10 and 65 as 01:05, so those outcome values are read as minutes.
        assertEquals("23:10", sleep.getStartSleepTime());
        assertEquals("01:05", sleep.getRemTime());
        assertEquals(2, sleep.getWakeUpCount());
    }

    @Test
    public void theReportDownloadFillsTheFileWithTheBandsBytes() throws Exception {
        connect();
        List<TcmReportDataBean> packets = new CopyOnWriteArrayList<>();
        ImplWatchTheme theme = (ImplWatchTheme) manager.getDataMode(DataMode.WATCH_THEME, new InWatchThemeResponse() {
            @Override
            public void themeDataResponse(DataBeanBase dataBeanBase) {
                packets.add((TcmReportDataBean) dataBeanBase);
            }

            @Override
            public void themeConfigResponse(DataBeanBase dataBeanBase) {
            }

            @Override
            public void onSendResponse(Object o) {
            }
        });
        File file = File.createTempFile("report", ".bin");
        // The target path goes in as bytes, and READ_DATA pulls the report from the band into that
        // file.
        theme.themeRequest(EnThemeOption.SEND_FILE_DATA, EnRequestMode.READ_DATA, file.getPath().getBytes(), 0, 1);
        // The 680 bytes arrive in four packets indexed 0 to 3, and the last packet's received size
        // is the whole length.
        assertTrue(Host.pumpUntil(() -> packets.size() == 4, 5));
        assertArrayEquals(band.report, Files.readAllBytes(file.toPath()));
        assertEquals(3, packets.get(3).getPkgIndex());
        assertEquals(band.report.length, packets.get(3).getReceivedSize());
    }

    @Test
    public void framesOfAnotherFunctionOrTooShortReachNoResponse() {
        // Only the callbacks are needed, with no connect, since the frames are posted straight to
        // the EventBus.
        dataSync();
        // A first byte of 1 or 9 marks another function, while {2, 0x03, 1, 1} and {2, 0x0A} are
        // shorter than the seven-byte frames that get through in the next test.
        for (byte[] frame : new byte[][]{{1, 0x0A, 1, 1, 0, 0, 0}, {2, 0x03, 1, 1}, {2, 0x0A}, {9, 0x0A, 1, 1, 0, 0, 0}}) {
            ArrayMap<String, byte[]> map = new ArrayMap<>();
            map.put("bluetooth_data", frame);
            EventBus.getDefault().post(map);
        }
        assertEquals(List.of(), data);
    }

    @Test
    public void heartRateReportAndSportsFramesKeepTheirCode() {
        dataSync();
        for (byte cmd : new byte[]{0x04, 0x06}) {
            ArrayMap<String, byte[]> map = new ArrayMap<>();
            // Seven bytes led by 2 with the command byte second; the bean's type is expected to be
            // that command, 4 or 6.
            map.put("bluetooth_data", new byte[]{2, cmd, 1, 7, 0, 0, 0});
            EventBus.getDefault().post(map);
        }
        assertEquals(4, ((DataSyncBean) data.get(0)).getType());
        assertEquals(6, ((DataSyncBean) data.get(1)).getType());
    }

    @Test
    public void aWriteWhileNotConnectedAnswersNotConnected() {
        // Drops any link first, so the write finds no connection and is answered with 5.
        manager.getBzlOperateManager().disBleDeviceByMac();
        dataSync().dataRequest(EnDataSyncOption.SYNCHRONIZE_STEP_DATA, EnRequestMode.WRITE_DATA, 0);
        assertEquals(List.of(5), sendResults);
    }
}
