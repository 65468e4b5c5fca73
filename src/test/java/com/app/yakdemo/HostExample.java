/*
 * Runs a sequence of calls on BzlOperateManagerUni against two simulated bands and prints each
 * reply, so its output reads as a transcript rather than a set of assertions. Host.start puts the
 * bands in range, Host.call invokes a module method by name with an optional argument, and
 * Host.pump calls sit between some steps. The W53 band that w53Band builds is shared with the
 * other test classes, which assert on its values.
 */
package com.app.yakdemo;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import band.Band;

/**
 * The host example: a page's calls to BzlOperateManagerUni, each reply printed. Two bands are in
 * range, a W53 band with data and another device.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /**
     * Builds the band the other tests compare against: heartDay is the day of the year of
     * heartDate, the third steps entry (560) comes back as a step value, and sleepOutcome's 1390
     * and 65 are expected to read as 23:10 and 01:05.
     */
    public static Band w53Band() {
        Band band = new Band("W53-0A1B", "C0:11:22:33:44:55");
        band.rri = new int[]{80, 82, 79, 85, 90, 88, 84, 81, 80, 78, 83, 86};
        band.steps = new int[]{1200, 3400, 560};
        band.oxygen = new int[]{97, 98, 96};
        band.temperature = new int[]{365, 368};
        band.roomTemperature = new int[]{215, 220};
        band.sleep = new int[]{1, 2, 2, 3, 1};
        band.heartDate = "2026-12-17";
        band.heartDay = 351;
        band.heart = new int[]{72, 75, 71};
        band.sleepOutcome = new int[]{1390, 425, 130, 210, 65, 2, 85, 0};
        // 34 ASCII characters repeated 20 times give 680 bytes, which the report download in
        // ImplTest gets back in four packets.
        band.report = "TCM report: PPG samples 0123456789".repeat(20).getBytes(StandardCharsets.US_ASCII);
        return band;
    }

    @Test
    public void run() throws Exception {
        Band band = w53Band();
        Host.start(band, new Band("Other-9", "D0:99:88:77:66:55"));
        BzlOperateManagerUni module = new BzlOperateManagerUni();
        JSONObject ab = new JSONObject();
        ab.put("a", 2);
        ab.put("b", 3);
        print("add", Host.call(module, "add", ab));
        print("get", Host.call(module, "get"));
        // Asked before any connectDevice, to show the reply when there is no link.
        print("hrSearch (not connected)", Host.call(module, "hrSearch"));
        print("searchDevice", Host.call(module, "searchDevice"));
        // The three connect attempts use a truncated address, then a lower-case spaced form, then
        // the band's own colon form, in that order.
        print("connectDevice c0 11 22 33 44 5", Host.call(module, "connectDevice", "c0 11 22 33 44 5"));
        print("connectDevice c0 11 22 33 44 55", Host.call(module, "connectDevice", "c0 11 22 33 44 55"));
        print("connectDevice C0:11:22:33:44:55", Host.call(module, "connectDevice", "C0:11:22:33:44:55"));
        print("getConnected", Host.call(module, "getConnected"));
        print("hrSearchCollect", Host.call(module, "hrSearchCollect"));
        // Pumps between the two hrSearchCollect calls so the second reply can show what the first
        // one started gathering.
        for (int i = 0; i < 150; i++) {
            Host.pump();
        }
        print("hrSearchCollect", Host.call(module, "hrSearchCollect"));
        print("hrSearchStop", Host.call(module, "hrSearchStop"));
        for (String query : new String[]{"hrSearch", "stepSearch", "bloodOxygenSearch", "temperatureSearch",
                "roomTemperatureSearch", "sleepSearch", "sleepResultSearch"}) {
            print(query, Host.call(module, query));
        }
        JSONObject report = Host.reply(module, "reportSearch");
        print("reportSearch", report);
        // The reply's path names the file the download wrote, and comparing its bytes with
        // band.report shows whether the whole report arrived.
        byte[] file = Files.readAllBytes(Paths.get(report.getString("path")));
        print("report file", file.length + " bytes, the band's report: " + Arrays.equals(file, band.report));
        print("searchDevice3", Host.call(module, "searchDevice3"));
        print("searchDevice4", Host.call(module, "searchDevice4"));
        print("disConnect", Host.call(module, "disConnect"));
        // Called a second time to show the reply once there is no longer a link.
        print("disConnect", Host.call(module, "disConnect"));
        print("getConnected", Host.call(module, "getConnected"));
    }

    private static void print(String call, Object reply) {
        System.out.println(call + " -> " + reply);
    }
}
