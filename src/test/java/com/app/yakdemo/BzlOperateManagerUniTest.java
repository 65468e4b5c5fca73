/*
 * Calls the module's page-facing methods by name through Host.reply, with three devices in range:
 * an unrelated one, the W53 band at MAC and a second W53 band. Replies are JSON with a code and a
 * result. Here code 0 means success, 1 means not connected or a bad MAC, and 2 means a timeout.
 * Several tests call disConnect first, so a link left by an earlier test does not change their
 * reply. The RRI tests bypass the band and post frames on EventBus to drive the sample conversion
 * directly.
 */
package com.app.yakdemo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.yakimplibrary.DataKernelManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import band.Band;

/**
 * The module as a page calls it, with a W53 band and another device in range.
 */
@RunWith(RobolectricTestRunner.class)
public class BzlOperateManagerUniTest {
    /**
     * This is the MAC of HostExample.w53Band, which the RRI test confirms through each sample's
     * MAC.
     */
    private static final String MAC = "C0:11:22:33:44:55";
    private BzlOperateManagerUni module;
    private Band band;

    @Before
    public void setUp() {
        band = HostExample.w53Band();
        Host.start(new Band("Other-9", "D0:99:88:77:66:55"), band, new Band("W53-0B2C", "C0:11:22:33:44:66"));
        module = new BzlOperateManagerUni();
    }

    private void connect() throws Exception {
        // Code 0 covers both a new link and one already present.
        assertEquals(0, Host.reply(module, "connectDevice", MAC).getIntValue("code"));
    }

    private static void assertReply(int code, Object result, JSONObject reply) {
        // The whole reply becomes the failure message.
        assertEquals(reply.toJSONString(), code, reply.getIntValue("code"));
        assertEquals(result, reply.get("result"));
    }

    @Test
    public void addSumsItsArguments() throws Exception {
        JSONObject ab = new JSONObject();
        ab.put("a", 2);
        ab.put("b", 40);
        // The reply result is 2 + 40 = 42.
        assertReply(0, 42, Host.reply(module, "add", ab));
    }

    @Test
    public void getGivesTheManager() throws Exception {
        // "get" takes no callback, so Host.call returns the method's own return value.
        assertSame(DataKernelManager.getInstance().getBzlOperateManager(), Host.call(module, "get"));
    }

    @Test
    public void searchFindsEachW53BandOnceInOrder() throws Exception {
        // Every pump re-advertises each band, so each MAC appearing once means duplicates are
        // dropped. Other-9 is absent from the list.
        assertReply(0, List.of(MAC, "C0:11:22:33:44:66"), Host.reply(module, "searchDevice"));
    }

    @Test
    public void connectNormalisesTheMacAndKnowsTheConnectedBand() throws Exception {
        Host.call(module, "disConnect");
        // Spaced lowercase input is normalised. The second call differs only in spacing yet gets
        // the already-connected text, so both forms map to MAC. Five octets give code 1.
        assertReply(0, "连接成功", Host.reply(module, "connectDevice", "c0 11 22 33 44 55"));
        assertReply(0, "已连接", Host.reply(module, "connectDevice", "C011 2233 4455"));
        assertReply(1, "手环MAC地址错误", Host.reply(module, "connectDevice", "C0:11:22:33:44"));
    }

    @Test
    public void connectToAnAbsentBandFails() throws Exception {
        int code = Host.reply(module, "connectDevice", "C0:11:22:33:44:77").getIntValue("code");
        // Either failure code is accepted.
        assertTrue(code == 1 || code == 2);
    }

    @Test
    public void getConnectedTellsFlagAndMac() throws Exception {
        connect();
        JSONObject reply = Host.reply(module, "getConnected");
        assertEquals(true, reply.get("connected"));
        assertEquals(MAC, reply.get("mac"));
    }

    @Test
    public void disConnectDropsTheLinkOnce() throws Exception {
        connect();
        assertReply(0, "已断开连接", Host.reply(module, "disConnect"));
        // A second disconnect still returns code 0, with a different text.
        assertReply(0, "未连接", Host.reply(module, "disConnect"));
        assertEquals(false, Host.reply(module, "getConnected").get("connected"));
    }

    @Test
    public void everyQueryNeedsAConnectedBand() throws Exception {
        Host.call(module, "disConnect");
        for (String query : new String[]{"hrSearchCollect", "hrSearchStop", "hrSearch", "stepSearch", "bloodOxygenSearch",
                "temperatureSearch", "roomTemperatureSearch", "sleepSearch", "sleepResultSearch", "reportSearch"}) {
            assertReply(1, "手环未连接", Host.reply(module, query));
        }
    }

    @Test
    public void hrSearchCollectGivesTheNewestRriBatch() throws Exception {
        connect();
        List<?> samples = (List<?>) Host.reply(module, "hrSearchCollect").get("result");
        assertEquals(1, samples.size());
        SimpleData first = (SimpleData) samples.get(0);
        // A sample's RRI is ten times the band value, and its HR is 6000 divided by the band
        // value: 80 gives 800 and 75.
        int value = first.getRri() / 10;
        assertTrue(Arrays.stream(band.rri).anyMatch(v -> v == value));
        assertEquals(6000 / value, first.getHr());
        assertEquals(MAC, first.getMac());
        assertReply(0, "关闭成功", Host.reply(module, "hrSearchStop"));
    }

    @Test
    public void eachNewRriValueBecomesOneSample() throws Exception {
        connect();
        // preLength is reset to 0 so every value in the first frame counts as new.
        BzlOperateManagerUni.preLength = 0;
        post(rriFrame(80, 100, 120));
        assertSamples(new int[]{75, 60, 50}, new int[]{800, 1000, 1200});
        // The frame repeats the first three values. Only the two past preLength 3 become samples:
        // 150 gives HR 40 and RRI 1500, and 60 gives HR 100 and RRI 600. RRI_DATA then holds just
        // this batch.
        post(rriFrame(80, 100, 120, 150, 60));
        assertSamples(new int[]{40, 100}, new int[]{1500, 600});
    }

    private static void assertSamples(int[] hr, int[] rri) {
        List<SimpleData> samples = BzlOperateManagerUni.RRI_DATA;
        assertEquals(hr.length, samples.size());
        for (int i = 0; i < hr.length; i++) {
            // The list holds a batch newest first, so expected index i is read from the opposite
            // end.
            SimpleData sample = samples.get(hr.length - 1 - i);
            assertEquals(hr[i], sample.getHr());
            assertEquals(rri[i], sample.getRri());
        }
    }

    private static byte[] rriFrame(int... values) {
        // The layout is the bytes 1, 0x0F, 1, then a little-endian int count, then each value as a
        // little-endian int. Three values make 7 + 12 = 19 bytes.
        ByteBuffer frame = ByteBuffer.allocate(7 + values.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        frame.put((byte) 1).put((byte) 0x0F).put((byte) 1).putInt(values.length);
        for (int value : values) {
            frame.putInt(value);
        }
        return frame.array();
    }

    private static void post(byte[] frame) {
        // The map uses the same key and type the manager posts, as WriteTest shows.
        ArrayMap<String, byte[]> map = new ArrayMap<>();
        map.put("bluetooth_data", frame);
        EventBus.getDefault().post(map);
    }

    @Test
    public void hrSearchStopTimesOutWhenTheBandNeverConfirms() throws Exception {
        Host.call(module, "disConnect");
        connect();
        // A detached band never confirms, so the stop request ends with code 2.
        band.detach();
        assertReply(2, "关闭超时", Host.reply(module, "hrSearchStop"));
    }

    @Test
    public void hrSearchGivesTheCustomHeartData() throws Exception {
        connect();
        JSONObject reply = Host.reply(module, "hrSearch");
        assertEquals(0, reply.getIntValue("code"));
        // The result is a JSON string, and its first data entry is read.
        JSONObject data = JSON.parseObject(reply.getString("result")).getJSONArray("data").getJSONObject(0);
        assertEquals("2026-12-17", data.getString("periodTime"));
        assertEquals(List.of(72, 75, 71), data.getJSONArray("valueList"));
    }

    @Test
    public void stepSearchGivesTheStepValues() throws Exception {
        connect();
        assertReply(0, "[1200,3400,560]", Host.reply(module, "stepSearch"));
    }

    @Test
    public void dataQueriesGiveTheBandsLists() throws Exception {
        connect();
        String[] queries = {"bloodOxygenSearch", "temperatureSearch", "roomTemperatureSearch", "sleepSearch"};
        int[][] lists = {band.oxygen, band.temperature, band.roomTemperature, band.sleep};
        for (int i = 0; i < queries.length; i++) {
            JSONObject reply = Host.reply(module, queries[i]);
            assertEquals(0, reply.getIntValue("code"));
            // The reply list must equal the band's array at the same index.
            assertArrayEquals(lists[i], JSON.parseObject(reply.getString("result")).getObject("list", int[].class));
        }
    }

    @Test
    public void sleepResultSearchGivesTheSleepOutcome() throws Exception {
        connect();
        JSONObject result = JSON.parseObject(Host.reply(module, "sleepResultSearch").getString("result"));
        assertEquals("23:10", result.getString("startSleepTime"));
        assertEquals("07:05", result.getString("getUpTime"));
        assertEquals(85, result.getIntValue("sleepQuality"));
    }

    @Test
    public void reportSearchDownloadsTheBandsReport() throws Exception {
        connect();
        JSONObject reply = Host.reply(module, "reportSearch");
        assertEquals("下载成功", reply.get("result"));
        // The reply names the saved file, whose bytes must equal the band's report.
        assertArrayEquals(band.report, Files.readAllBytes(Paths.get(reply.getString("path"))));
    }

    @Test
    public void searchDevice3And4SerialiseTheManager() throws Exception {
        assertReply(0, "\"com.app.yakimplibrary.DataKernelManager\"", Host.reply(module, "searchDevice4"));
        JSONObject reply = Host.reply(module, "searchDevice3");
        // searchDevice3 passes either with code 0 or with a result naming a JSONException.
        assertTrue(reply.toJSONString(), reply.getIntValue("code") == 0 || reply.getString("result").contains("JSONException"));
    }
}
