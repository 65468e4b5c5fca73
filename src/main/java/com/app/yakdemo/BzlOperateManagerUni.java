/*
 * Exposes a Bluetooth Low Energy smart band to uni-app JavaScript as module methods, each
 * answering through a UniJSCallback with a JSON object that carries a numeric code and a result.
 * All state is static and shared by every call: the connection flags, the last MAC, and the RRI
 * sample buffer with its counters. Library listener callbacks write this state, and the bridge
 * methods read it, often polling it with 500 ms sleeps on a non-UI thread. connectDevice has to
 * succeed first, because every data and collection method checks CONNECTED and otherwise answers
 * code 1. RRI collection is a cycle: hrSearchCollect starts it and reads snapshots that the fixed
 * control listener fills, and hrSearchStop ends it; the one-shot reads instead register a fresh
 * data sync listener and send a single request.
 */
package com.app.yakdemo;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.actions.actres.YakWatchThemeUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.bluetoothlibrary.BzlOperateManager;
import com.app.bluetoothlibrary.ContextProvider;
import com.app.bluetoothlibrary.OnBleConnectStatusListener;
import com.app.bluetoothlibrary.SearchListener;
import com.app.bluetoothlibrary.SearchResultBean;
import com.app.yakimplibrary.DataKernelManager;
import com.app.yakimplibrary.DataMode;
import com.app.yakimplibrary.InControlResponse;
import com.app.yakimplibrary.InDataSyncResponse;
import com.app.yakimplibrary.InWatchThemeResponse;
import com.app.yakimplibrary.beans.DataBeanBase;
import com.app.yakimplibrary.beans.control.ConRRIResponse;
import com.app.yakimplibrary.beans.control.EnControlOption;
import com.app.yakimplibrary.beans.datasync.CusHeartRespBean;
import com.app.yakimplibrary.beans.datasync.DataSyncBean;
import com.app.yakimplibrary.beans.datasync.EnDataSyncOption;
import com.app.yakimplibrary.beans.datasync.StepDataBean;
import com.app.yakimplibrary.beans.theme.EnThemeOption;
import com.app.yakimplibrary.beans.theme.TcmReportDataBean;
import com.app.yakimplibrary.impl.EnRequestMode;
import com.app.yakimplibrary.impl.ImplControl;
import com.app.yakimplibrary.impl.ImplDataSync;
import com.app.yakimplibrary.impl.ImplWatchTheme;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Every field is static, so all instances of this module share one connection, one RRI buffer and
 * one set of flags.
 */
public class BzlOperateManagerUni extends UniModule {

    /**
     * The connect status listener sets this text on a disconnect or a failed connect, and
     * connectDevice returns it when its wait ends without a connection; it is null until the first
     * such event.
     */
    public static String CONNECT_FAIL_CONTENT;
  /**
   * The kernel singleton is fetched once at class load, and the BLE manager used for every scan,
   * connect and disconnect comes from it.
   */
  public static final DataKernelManager dataKernelManager = DataKernelManager.getInstance();
    public static final BzlOperateManager bzlOperateManager = dataKernelManager.getBzlOperateManager();
    /**
     * Holds the address from the last onCharacteristicConnected; it stays empty until then and is
     * not cleared by disConnect, so getConnected can report an earlier band's address.
     */
    public static String MAC = "";

    /**
     * Becomes true only in onCharacteristicConnected and goes false on a disconnect, a connect
     * failure or disConnect; every data method checks it first.
     */
    public static final AtomicBoolean CONNECTED = new AtomicBoolean(false);
    /**
     * True while connectDevice is waiting for the outcome; the listener callbacks clear it, and
     * that clear is what ends the polling loop.
     */
    public static final AtomicBoolean INIT_CONNECT = new AtomicBoolean(false);
    /**
     * Makes sure the connect status listener is registered only once, on the first connectDevice
     * call.
     */
    public static final AtomicBoolean LISTENER_INIT = new AtomicBoolean(false);


  /**
   * Set once any RRI response arrives, and reset by disconnects and by a stop that was
   * acknowledged or timed out; hrSearchCollect sends the start command only while it is false.
   */
  public static Boolean COLLECTON = false;

    /**
     * Holds only the samples from the latest non-empty RRI response, newest first; the response
     * handler and hrSearchCollect both lock on this list.
     */
    public static final ArrayList<SimpleData> RRI_DATA = new ArrayList<>();

    /**
     * Wall-clock milliseconds of the latest non-empty RRI batch, or 0 before any; hrSearchCollect
     * measures its 12 s and 20 s staleness limits from it.
     */
    public static long lastTimeStamp = 0L;
       /**
        * Length of the cumulative list in the previous RRI response; resetting it to 0 makes the
        * next list count as new from its first entry.
        */
       public static int preLength = 0;
    /**
     * -1 means a stop request is waiting for its reply; controlConfigResponse moves it to 0, and
     * stopHrSearch polls it.
     */
    public static AtomicInteger atomicStopStatus = new AtomicInteger(-1);


    /**
     * The control channel is created once at class load with one fixed listener, whose responses
     * feed RRI_DATA, the stop status and disconnects.
     */
    public static final ImplControl implControl = (ImplControl) dataKernelManager.getDataMode(DataMode.CONTROL, new InControlResponse() {
        @Override
        public void controlDataResponse(DataBeanBase dataBeanBase) {
            // Only Error is caught here, so an Error while building the batch is dropped and the
            // log line below still runs.
            try {
                if (dataBeanBase instanceof ConRRIResponse) {
                    // Any RRI response marks collection as running, even one that adds no new
                    // samples.
                    COLLECTON = true;
                    int[] respList = ((ConRRIResponse) dataBeanBase).getList();

                    int length = respList.length;

                    // The device reports a cumulative RRI list, and preLength counts the entries
                    // earlier responses already covered, so only the new tail is kept. With
                    // preLength 10 and length 25, indices 10 to 24 are kept, and a list that did not
                    // grow keeps nothing. A shorter list is a new one and is kept as it stands.
                    if (length >= preLength) {
                        respList = Arrays.copyOfRange(respList, preLength, length);
                    }
                    // Keeps at most the 18 newest intervals. For example, with preLength 0 and a
                    // list of 30, the tail is all 30 entries, and only indices 12 to 29 remain.
                    if (respList.length > 18) {
                        respList = Arrays.copyOfRange(respList, respList.length - 18, respList.length);
                    }
                    // Recorded before the empty check, so a list that did not grow still counts as
                    // consumed.
                    preLength = length;
                    // An empty tail leaves the previous batch and lastTimeStamp untouched, so that
                    // batch keeps ageing toward hrSearchCollect's staleness limits.
                    if (respList.length == 0) {
                        return;
                    }
                    synchronized (RRI_DATA) {
                        // The previous batch is discarded, so readers only ever see the samples
                        // from one response.
                        RRI_DATA.clear();
                        // 样本时间均匀分布在最近10秒内
                        int step = 10000 / respList.length;
                        long tsStamp = System.currentTimeMillis();
                        int offset = 0;
                        // Walks from the newest entry back to the oldest, so the list is ordered
                        // newest first. With 5 samples the step is 2000, and the timestamps run
                        // from now-2000 down to now-10000.
                        for (int i = respList.length - 1; i >= 0; i--) {
                            int value = respList[i];
                            // hr equals 60000 divided by the stored interval value * 10. For
                            // example, value = 80 stores an interval of 800 and an hr of 75.
                            int hr = 6000 / value;
                            offset += step;
                            RRI_DATA.add(new SimpleData(tsStamp - offset, hr, value * 10, MAC));
                        }
                        // Uses the same "now" as the sample timestamps, and is set inside the lock
                        // so readers see the batch and its time together.
                        lastTimeStamp = tsStamp;
                    }
                }
            } catch (Error e) {
            }

            // Every control data response is logged, RRI or not.
            Log.i(TAG, "controlDataResponse: " + dataBeanBase.toString());


        }

        @Override
        public void controlConfigResponse(DataBeanBase dataBeanBase) {
            // Any config response acts as the stop acknowledgement, but only the waiting value -1
            // is replaced, so a late reply does not overwrite a settled status.
            if (atomicStopStatus.get() == -1) {
                atomicStopStatus.set(0);
            }
            Log.i(TAG, "controlConfigResponse: " + dataBeanBase.toString());
        }

        @Override
        public void onSendResponse(Object o) {
            // A send response of "5" tears down the connection through disConnect with no
            // callback, and the log is skipped.
            if ("5".equals(o.toString())) {
                disConnect(null);
                return;
            }
            Log.i(TAG, "onSendResponse: " + o.toString());
        }
    });

    /**
     * Adds the integer fields a and b from the JSON argument and returns their sum with code 0; it
     * runs on the UI thread.
     */
    @UniJSMethod(uiThread = true)
  public void add(final JSONObject json, UniJSCallback callback) {
        final int a = json.getInteger("a");
        final int b = json.getInteger("b");
        callback.invoke(new JSONObject() {{
            put("code", 0);
            put("result", a + b);
        }});
    }


    /**
     * Returns the kernel's BLE manager object straight to the bridge, without a callback.
     */
    @UniJSMethod(uiThread = true)
    public BzlOperateManager get() {
        return DataKernelManager.getInstance().getBzlOperateManager();
    }

  @UniJSMethod(uiThread = true)
  public void searchDevice(UniJSCallback callback) {
        try {
            final List<String> address = new ArrayList<String>();
            bzlOperateManager.startScanBleDevice(new SearchListener() {

                @Override
                public void onSearchStart() {

                }

                @Override
                public void onDeviceFounded(SearchResultBean searchResultBean) {
                    // A device reported under the literal name "NULL" is skipped before the name
                    // filter is applied.
                    if (!Objects.equals(searchResultBean.getName(), "NULL")) {
                        if (searchResultBean.getName().contains("W53")) {
                            // The list keeps each address only once, even if the same device is
                            // reported again during the scan.
                            if (address.contains(searchResultBean.getAddress())) {
                                return;
                            }
                            address.add(searchResultBean.getAddress());
                        }
                    }
                }

                @Override
                public void onSearchStopped() {
                    // The reply is sent only when the scan stops, from the listener's callback.
                    callback.invoke(new JSONObject() {{
                        put("code", 0);
                        put("result", address);
                    }});
                }
            }, 6000);
        } catch (Exception e) {
            callback.invoke(new JSONObject() {{
                put("code", 1);
                put("result", e.toString());
            }});
        }

    }

    @UniJSMethod(uiThread = false)
    public void connectDevice(String mac, final UniJSCallback callback) {
        try {
            // Any exception from formatting the MAC answers code 1 before any Bluetooth call is
            // made.
            mac = FormatUtils.formatMacAddress(mac);
        } catch (Exception e) {
            callback.invoke(new JSONObject() {{
                put("code", 1);
                put("result", "手环MAC地址错误");
            }});
            return;
        }
        // Asking again for the band that is already connected answers code 0 and leaves the link
        // untouched.
        if (Objects.equals(mac, MAC) && CONNECTED.get()) {
            callback.invoke(new JSONObject() {{
                put("code", 0);
                put("result", "已连接");
            }});
            return;
        }
        // When a different band is connected, it is dropped and the RRI state is reset first, so
        // samples from the old device do not mix with those from the new one.
        if (CONNECTED.get()) {
            bzlOperateManager.disBleDeviceByMac();
            RRI_DATA.clear();
            preLength = 0;
            COLLECTON = false;
        }
        try {
            // Set before the connect request so that any listener callback clearing it marks the
            // end of the attempt.
            INIT_CONNECT.set(true);
            if (!LISTENER_INIT.get()) {

                // The listener is registered only on the first call, and later calls reuse it; its
                // callbacks are the only code here that changes MAC or sets CONNECTED to true.
                dataKernelManager.setOnBleConnectStatusListener(new OnBleConnectStatusListener() {
                    @Override
                    public void connectPrepare() {
                        Log.i(TAG, "(java) connectPrepare: ");
                    }

                    @Override
                    public void onBleConnected(String mac, int status) {

                    }

                    @Override
                    public void onBleDisconnect(String mac) {
                        // Resets the same RRI state as disConnect and stores the disconnect text;
                        // clearing INIT_CONNECT ends any pending connectDevice wait with code 1.
                        CONNECTED.set(false);
                        INIT_CONNECT.set(false);
                        RRI_DATA.clear();
                        preLength = 0;
                        COLLECTON = false;
                        CONNECT_FAIL_CONTENT = "蓝牙断开连接";
                    }

                    @Override
                    public void onCharacteristicConnected(String mac, int status) {
                        // This is the only place where a connection is confirmed: the MAC is
                        // stored and the connectDevice wait ends with code 0.
                        MAC = mac;
                        CONNECTED.set(true);
                        INIT_CONNECT.set(false);
                    }

                    @Override
                    public void onCharacterConnectFailed(String mac, int status) {
                        // Only logs, and INIT_CONNECT stays true, so connectDevice keeps waiting
                        // until another callback arrives or it times out.
                        Log.i(TAG, "(java) onCharacterConnectFailed: ");
                    }

                    @Override
                    public void onBleConnectFailed(int error) {
                        // The library's error number is appended to the stored failure text that
                        // connectDevice returns with code 1.
                        CONNECTED.set(false);
                        INIT_CONNECT.set(false);
                        RRI_DATA.clear();
                        preLength = 0;
                        COLLECTON = false;
                        CONNECT_FAIL_CONTENT = "蓝牙连接失败" + error;
                    }
                });
                LISTENER_INIT.set(true);
            }


            bzlOperateManager.connectBleDeviceByMac(mac);
            // Polls 40 times with 500 ms sleeps, about 20 s in all. The outcome is read from
            // CONNECTED, and the result is either the success text or CONNECT_FAIL_CONTENT.
            for (int i = 0; i < 40; i++) {
                if (!INIT_CONNECT.get()) {
                    callback.invoke(new JSONObject() {{
                        put("code", CONNECTED.get() ? 0 : 1);
                        put("result", CONNECTED.get() ? "连接成功" : CONNECT_FAIL_CONTENT);
                    }});
                    return;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ignored) {
                }
            }
            // After the timeout INIT_CONNECT is still true, and a callback that arrives later
            // still updates CONNECTED and MAC.
            callback.invoke(new JSONObject() {{
                put("code", 2);
                put("result", "连接超时");
            }});
        } catch (Error e) {
            callback.invoke(new JSONObject() {{
                put("code", 1);
                put("result", e.getMessage());
            }});
        }


    }

    @UniJSMethod(uiThread = false)
    public static void disConnect(UniJSCallback callback) {
        if (CONNECTED.get()) {
            try {
                // An exception from the library disconnect is ignored so the local state is still
                // reset.
                bzlOperateManager.disBleDeviceByMac();
            } catch (Exception e) {
            }
            RRI_DATA.clear();
            preLength = 0;
            COLLECTON = false;
            CONNECTED.set(false);
            if (Objects.nonNull(callback)) {
                callback.invoke(new JSONObject() {{
                    put("code", 0);
                    put("result", "已断开连接");
                }});
            }
            return;
        }
        RRI_DATA.clear();
        preLength = 0;
        COLLECTON = false;
        CONNECTED.set(false);
        if (Objects.nonNull(callback)) {
            callback.invoke(new JSONObject() {{
                put("code", 0);
                put("result", "未连接");
            }});
        }
    }

    @UniJSMethod(uiThread = false)
    public void hrSearchCollect(UniJSCallback callback) {
        if (!CONNECTED.get()) {
            callback.invoke(new JSONObject() {{
                put("code", 1);
                put("result", "手环未连接");
            }});
            return;
        }
        if (!COLLECTON) {
            // Collection not marked as running but with a batch older than 20 s gets a stop sent
            // first, which can block up to 5 s. With lastTimeStamp still 0, nothing has been
            // collected yet, and only the start is sent.
            if (lastTimeStamp != 0L && System.currentTimeMillis() - lastTimeStamp > 20000L) {
                stopHrSearch();
            }
            startHrCollection();
            try {
                // Waits one second after the start so that a first response can fill RRI_DATA
                // before it is read.
                Thread.sleep(1000);
            } catch (InterruptedException ignored) {
            }
        }
        // The reply has code 0 whether or not values are present, and the result is a copy of the
        // shared RRI_DATA list, taken under its lock while responses may rewrite it.
        synchronized (RRI_DATA) {
            if (!RRI_DATA.isEmpty()) {

                // A batch older than 12 s is cleared, so the caller gets an empty list instead of
                // stale samples. For example, a batch stamped at t and read at t+13000 returns [].
                if (lastTimeStamp != 0L && System.currentTimeMillis() - lastTimeStamp > 12000L) {
                    RRI_DATA.clear();
                }

                callback.invoke(new JSONObject() {{
                    put("code", 0);
                    put("result", new ArrayList<>(RRI_DATA));
                }});
            } else {
                callback.invoke(new JSONObject() {{
                    put("code", 0);
                    put("result", new ArrayList<>(RRI_DATA));
                }});
            }
        }

    }

    /**
     * Sends the RRI collection option with value 0x01; stopHrSearch sends the same option with
     * 0x2.
     */
    private void startHrCollection() {

        implControl.controlRequest(EnControlOption.CONTROLLED_RRI_COLLECTION, EnRequestMode.WRITE_DATA, 0x01);

    }

    @UniJSMethod(uiThread = false)
    public void hrSearchStop(UniJSCallback callback) {
        if (!CONNECTED.get()) {
            callback.invoke(new JSONObject() {{
                put("code", 1);
                put("result", "手环未连接");
            }});
            return;
        }
        int status = stopHrSearch();
        if (status == 0) {
            callback.invoke(new JSONObject() {{
                put("code", 0);
                put("result", "关闭成功");
            }});
        } else if (status == 1) {
            callback.invoke(new JSONObject() {{
                put("code", 3);
                put("result", "关闭失败");
            }});
        } else {
            callback.invoke(new JSONObject() {{
                put("code", 2);
                put("result", "关闭超时");
            }});
        }
    }

    /**
     * Resets the status to -1, sends the stop command, then polls up to 10 times with 500 ms
     * sleeps, about 5 s, for controlConfigResponse to move it to 0. It returns 1 at once if the
     * send throws, and it blocks the calling thread while waiting.
     */
    public int stopHrSearch() {
        atomicStopStatus.set(-1);
        try {
            implControl.controlRequest(EnControlOption.CONTROLLED_RRI_COLLECTION, EnRequestMode.WRITE_DATA, 0x2);
        } catch (Exception e) {
            return 1;
        }
        for (int i = 0; i < 10; i++) {
            if (atomicStopStatus.get() != -1) {
                break;
            } else {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ignored) {
                }
            }
        }
        int status = atomicStopStatus.get();
        // The buffer is cleared in every outcome after a successful send. On an acknowledgement or
        // a timeout the collection state is reset, and the stored status is put back to 0 while
        // the returned value still reports -1 for a timeout.
        RRI_DATA.clear();
        if (status == 0 || status == -1) {
            COLLECTON = false;
            atomicStopStatus.set(0);
            RRI_DATA.clear();
            preLength = 0;
        }
        return status;
    }

    @UniJSMethod(uiThread = false)
    public void getConnected(UniJSCallback callback) {
        callback.invoke(new JSONObject() {{
            put("code", 0);
            put("connected", CONNECTED.get());
            put("mac", MAC);
        }});
    }

    @UniJSMethod(uiThread = false)
    public void hrSearch(UniJSCallback callback) {
        if (!CONNECTED.get()) {
            callback.invoke(new JSONObject() {{
                put("code", 1);
                put("result", "手环未连接");
            }});
            return;
        }
        ImplDataSync implDataSync = (ImplDataSync) dataKernelManager.getDataMode(DataMode.DATA_SYNC, new InDataSyncResponse() {
            @Override
            public void dataSyncResponse(DataBeanBase dataBeanBase) {
                if (dataBeanBase instanceof CusHeartRespBean) {
                    callback.invoke(new JSONObject() {{
                        put("code", 0);
                        put("result", JSON.toJSONString(dataBeanBase));
                    }});
                    return;
                }
                callback.invoke(new JSONObject() {{
                    put("code", 2);
                    put("result", JSON.toJSONString(dataBeanBase));
                }});
            }

            @Override
            public void onSendResponse(Object o) {
                String s = o.toString();
                if ("5".equals(s)) {
                    disConnect(null);
                    callback.invoke(new JSONObject() {{
                        put("code", 1);
                        put("result", "手环未连接");
                    }});
                    return;
                }
                // Send responses "1" and "3" are ignored so that the data response supplies the
                // reply; any other value, except "5", gives code 1 with that value appended.
                if ("1".equals(s) || "3".equals(s)) {
                    return;
                }
                callback.invoke(new JSONObject() {{
                    put("code", 1);
                    put("result", "心率读取失败" + o);
                }});
            }

            @Override
            public void requestStart() {

            }

            @Override
            public void requestEnd() {

            }
        });
        implDataSync.dataRequest(EnDataSyncOption.SYNCHRONIZE_CUS_HEART_DATA, EnRequestMode.WRITE_DATA, 0);
    }

    @UniJSMethod(uiThread = false)
    public void stepSearch(UniJSCallback callback) {
        if (!CONNECTED.get()) {
            callback.invoke(new JSONObject() {{
                put("code", 1);
                put("result", "手环未连接");
            }});
            return;
        }
        ImplDataSync implDataSync = (ImplDataSync) dataKernelManager.getDataMode(DataMode.DATA_SYNC, new InDataSyncResponse() {
            @Override
            public void dataSyncResponse(DataBeanBase dataBeanBase) {
                try {
                    if (dataBeanBase instanceof DataSyncBean) {
                        ArrayList<Integer> stepList = new ArrayList<>();
                        ArrayList<DataBeanBase> beanList =
                                ((DataSyncBean) dataBeanBase).getBeanArrayList();
                        for (DataBeanBase beanBase : beanList) {
                            // Every entry is cast to StepDataBean. A failing cast is caught below
                            // and falls through to code 2 with the whole bean serialized.
                            stepList.add(((StepDataBean) beanBase).getStepValue());
                        }
                        callback.invoke(new JSONObject() {{
                            put("code", 0);
                            put("result", JSON.toJSONString(stepList));
                        }});
                        return;
                    }
                } catch (Exception ignored) {
                }
                callback.invoke(new JSONObject() {{
                    put("code", 2);
                    put("result", JSON.toJSONString(dataBeanBase));
                }});

            }

            @Override
            public void requestStart() {

            }

            @Override
            public void requestEnd() {

            }

            @Override
            public void onSendResponse(Object o) {
                if ("5".equals(o.toString())) {
                    disConnect(null);
                    callback.invoke(new JSONObject() {{
                        put("code", 1);
                        put("result", "手环未连接");
                    }});
                    return;
                }
                if ("1".equals(o.toString()) || "3".equals(o.toString())) {
                    return;
                }
                callback.invoke(new JSONObject() {{
                    put("code", 1);
                    put("result", "步数读取失败" + o);
                }});
            }
        });
        implDataSync.dataRequest(EnDataSyncOption.SYNCHRONIZE_STEP_DATA, EnRequestMode.WRITE_DATA, 0);
    }

    @UniJSMethod(uiThread = false)
    public void bloodOxygenSearch(UniJSCallback callback) {
        if (!CONNECTED.get()) {
            callback.invoke(new JSONObject() {{
                put("code", 1);
                put("result", "手环未连接");
            }});
            return;
        }
        ImplDataSync implDataSync = (ImplDataSync) dataKernelManager.getDataMode(DataMode.DATA_SYNC, new InDataSyncResponse() {
            @Override
            public void dataSyncResponse(DataBeanBase dataBeanBase) {
                if (dataBeanBase instanceof DataSyncBean) {
                    callback.invoke(new JSONObject() {{
                        put("code", 0);
                        put("result", JSON.toJSONString(dataBeanBase));
                    }});
                    return;
                }
                callback.invoke(new JSONObject() {{
                    put("code", 2);
                    put("result", JSON.toJSONString(dataBeanBase));
                }});
            }

            @Override
            public void requestStart() {

            }

            @Override
            public void requestEnd() {

            }

            @Override
            public void onSendResponse(Object o) {
                if ("5".equals(o.toString())) {
                    disConnect(null);
                    callback.invoke(new JSONObject() {{
                        put("code", 1);
                        put("result", "手环未连接");
                    }});
                    return;
                }
                if ("1".equals(o.toString()) || "3".equals(o.toString())) {
                    return;
                }
                callback.invoke(new JSONObject() {{
                    put("code", 1);
                    put("result", "血氧读取失败" + o);
                }});
            }
        });
        implDataSync.dataRequest(EnDataSyncOption.SYNCHRONIZE_BLOOD_OXYGEN_DATA, EnRequestMode.WRITE_DATA, 0);

    }

    @UniJSMethod(uiThread = false)
    public void temperatureSearch(UniJSCallback callback) {
        if (!CONNECTED.get()) {
            callback.invoke(new JSONObject() {{
                put("code", 1);
                put("result", "手环未连接");
            }});
            return;
        }
        ImplDataSync implDataSync = (ImplDataSync) dataKernelManager.getDataMode(DataMode.DATA_SYNC, new InDataSyncResponse() {
            @Override
            public void dataSyncResponse(DataBeanBase dataBeanBase) {
                if (dataBeanBase instanceof DataSyncBean) {
                    callback.invoke(new JSONObject() {{
                        put("code", 0);
                        put("result", JSON.toJSONString(dataBeanBase));
                    }});
                    return;
                }
                callback.invoke(new JSONObject() {{
                    put("code", 2);
                    put("result", JSON.toJSONString(dataBeanBase));
                }});
            }

            @Override
            public void requestStart() {

            }

            @Override
            public void requestEnd() {

            }

            @Override
            public void onSendResponse(Object o) {
                if ("5".equals(o.toString())) {
                    disConnect(null);
                    callback.invoke(new JSONObject() {{
                        put("code", 1);
                        put("result", "手环未连接");
                    }});
                    return;
                }
                if ("1".equals(o.toString()) || "3".equals(o.toString())) {
                    return;
                }
                callback.invoke(new JSONObject() {{
                    put("code", 1);
                    put("result", "体温读取失败" + o);
                }});
            }
        });
        implDataSync.dataRequest(EnDataSyncOption.SYNCHRONIZED_TEMPERATURE_DATA, EnRequestMode.WRITE_DATA, 0);

    }

    @UniJSMethod(uiThread = false)
    public void roomTemperatureSearch(UniJSCallback callback) {
        if (!CONNECTED.get()) {
            callback.invoke(new JSONObject() {{
                put("code", 1);
                put("result", "手环未连接");
            }});
            return;
        }
        ImplDataSync implDataSync = (ImplDataSync) dataKernelManager.getDataMode(DataMode.DATA_SYNC, new InDataSyncResponse() {
            @Override
            public void dataSyncResponse(DataBeanBase dataBeanBase) {
                if (dataBeanBase instanceof DataSyncBean) {
                    callback.invoke(new JSONObject() {{
                        put("code", 0);
                        put("result", JSON.toJSONString(dataBeanBase));
                    }});
                    return;
                }
                callback.invoke(new JSONObject() {{
                    put("code", 2);
                    put("result", JSON.toJSONString(dataBeanBase));
                }});

            }

            @Override
            public void requestStart() {

            }

            @Override
            public void requestEnd() {

            }

            @Override
            public void onSendResponse(Object o) {
                if ("5".equals(o.toString())) {
                    disConnect(null);
                    callback.invoke(new JSONObject() {{
                        put("code", 1);
                        put("result", "手环未连接");
                    }});
                    return;
                }
                if ("1".equals(o.toString()) || "3".equals(o.toString())) {
                    return;
                }
                callback.invoke(new JSONObject() {{
                    put("code", 1);
                    put("result", "室温读取失败" + o);
                }});
            }
        });
        implDataSync.dataRequest(EnDataSyncOption.SYNCHRONOUS_ROOM_TEMPERATURE_DATA, EnRequestMode.WRITE_DATA, 0);

    }

    @UniJSMethod(uiThread = false)
    public void sleepSearch(UniJSCallback callback) {
        if (!CONNECTED.get()) {
            callback.invoke(new JSONObject() {{
                put("code", 1);
                put("result", "手环未连接");
            }});
            return;
        }
        ImplDataSync implDataSync = (ImplDataSync) dataKernelManager.getDataMode(DataMode.DATA_SYNC, new InDataSyncResponse() {
            @Override
            public void dataSyncResponse(DataBeanBase dataBeanBase) {
                if (dataBeanBase instanceof DataSyncBean) {
                    callback.invoke(new JSONObject() {{
                        put("code", 0);
                        put("result", JSON.toJSONString(dataBeanBase));
                    }});
                    return;
                }
                callback.invoke(new JSONObject() {{
                    put("code", 2);
                    put("result", JSON.toJSONString(dataBeanBase));
                }});

            }

            @Override
            public void requestStart() {

            }

            @Override
            public void requestEnd() {

            }

            @Override
            public void onSendResponse(Object o) {
                if ("5".equals(o.toString())) {
                    disConnect(null);
                    callback.invoke(new JSONObject() {{
                        put("code", 1);
                        put("result", "手环未连接");
                    }});
                    return;
                }
                if ("1".equals(o.toString()) || "3".equals(o.toString())) {
                    return;
                }
                callback.invoke(new JSONObject() {{
                    put("code", 1);
                    put("result", "睡眠读取失败" + o);
                }});
            }
        });
        implDataSync.dataRequest(EnDataSyncOption.SYNCHRONIZED_SLEEP_DATA, EnRequestMode.WRITE_DATA, 0);

    }

    @UniJSMethod(uiThread = false)
    public void sleepResultSearch(UniJSCallback callback) {
        if (!CONNECTED.get()) {
            callback.invoke(new JSONObject() {{
                put("code", 1);
                put("result", "手环未连接");
            }});
            return;
        }
        ImplDataSync implDataSync = (ImplDataSync) dataKernelManager.getDataMode(DataMode.DATA_SYNC, new InDataSyncResponse() {
            @Override
            public void dataSyncResponse(DataBeanBase dataBeanBase) {
                callback.invoke(new JSONObject() {{
                    put("code", 0);
                    put("result", JSON.toJSONString(dataBeanBase));
                }});
            }

            @Override
            public void requestStart() {

            }

            @Override
            public void requestEnd() {

            }

            @Override
            public void onSendResponse(Object o) {
                if ("5".equals(o.toString())) {
                    disConnect(null);
                    callback.invoke(new JSONObject() {{
                        put("code", 1);
                        put("result", "手环未连接");
                    }});
                    return;
                }
                if ("1".equals(o.toString()) || "3".equals(o.toString())) {
                    return;
                }
                callback.invoke(new JSONObject() {{
                    put("code", 1);
                    put("result", "睡眠结果读取失败" + o);
                }});
            }
        });
        implDataSync.dataRequest(EnDataSyncOption.SYNCHRONIZED_SLEEP_OUTCOME, EnRequestMode.WRITE_DATA, 0);
    }

    @UniJSMethod(uiThread = false)
    public void reportSearch(UniJSCallback callback) {
        if (!CONNECTED.get()) {
            callback.invoke(new JSONObject() {{
                put("code", 1);
                put("result", "手环未连接");
            }});
            return;
        }

        try {
            // The name is the current time in milliseconds followed by "_tcm_report_ppg_data.bin",
            // so each call gets a new file.
            String fileName = "" + System.currentTimeMillis() +
                    "_tcm_report_ppg_data.bin";
            try {
                // fileName is replaced by the absolute path, and any failure here answers code 1
                // before any request is sent.
                fileName = createFileToSaveData(ContextProvider.get().getContext(), fileName);

            } catch (Exception e) {

                callback.invoke(new JSONObject() {{
                    put("code", 1);
                    put("result", "文件名生成失败");
                    put("error", e.getMessage());
                }});
                return;
            }
            // Written by the theme listener and read by the polling loop below; 0 means no data
            // has arrived yet.
            AtomicLong timestamp = new AtomicLong(0);
            ImplWatchTheme implWatchTheme = (ImplWatchTheme) dataKernelManager.getDataMode(DataMode.WATCH_THEME, new InWatchThemeResponse() {

                @Override
                public void themeDataResponse(DataBeanBase dataBeanBase) {
                    Log.i(TAG, "themeDataResponse: ");
                    timestamp.set(System.currentTimeMillis());
                    if (dataBeanBase instanceof TcmReportDataBean) {
                        String str = String.format("耗时：%s，\n已接收：%s Byte,\n数据包：%s", YakWatchThemeUtil.formatTime(((TcmReportDataBean) dataBeanBase).getTimeConsuming()), ((TcmReportDataBean) dataBeanBase).getReceivedSize(),
                                ((TcmReportDataBean) dataBeanBase).getPkgIndex());
                    }
                }

                @Override
                public void themeConfigResponse(DataBeanBase dataBeanBase) {
                    Log.i(TAG, "themeConfigResponse: ");
                }

                @Override
                public void onSendResponse(Object o) {
                    // "5" disconnects and answers code 1, as in the other reads; every other send
                    // response is only logged.
                    if ("5".equals(o.toString())) {
                        disConnect(null);
                        callback.invoke(new JSONObject() {{
                            put("code", 1);
                            put("result", "手环未连接");
                        }});
                        return;
                    }
                    Log.i(TAG, "onSendResponse: ");
                }
            });

            // The two requests carry the same path bytes and differ only in the last argument,
            // first 1 and then 0.
            implWatchTheme.themeRequest(
                    EnThemeOption.SEND_FILE_DATA,
                    EnRequestMode.READ_DATA,
                    fileName.getBytes(),
                    0,
                    1);


            implWatchTheme.themeRequest(
                    EnThemeOption.SEND_FILE_DATA,
                    EnRequestMode.READ_DATA,
                    fileName.getBytes(),
                    0,
                    0);
            // The anonymous JSONObject initializers can only capture an effectively final
            // variable, and fileName was reassigned above, so a final copy is needed.
            String finalFileName = fileName;
            // 数据停止到达超过1.5秒即视为下载完成
            for (int i = 0; i < 20; i++) {
                long diff = System.currentTimeMillis() - timestamp.get();
                // Succeeds only after data has arrived and then gone quiet. For example, with the
                // last packet at t, a check at t+2000 replies code 0, while a timestamp still at 0
                // keeps the loop waiting.
                if (timestamp.get() != 0L && diff > 1500L) {
                    callback.invoke(new JSONObject() {{
                        put("code", 0);
                        put("result", "下载成功");
                        put("path", finalFileName);
                    }});
                    return;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ignored) {
                }
            }

            // After 20 checks, about 10 s, this gives code 1 whether no data ever came or data was
            // still arriving; the path is returned either way.
            callback.invoke(new JSONObject() {{
                put("code", 1);
                put("result", "下载超时");
                put("path", finalFileName);
            }});
        } catch (Error e) {
            callback.invoke(new JSONObject() {{
                put("code", 1);
                put("result", "下载失败");
                put("error", e.getMessage());
            }});
        }


        
    }

  /**
   * Uses the app-specific external Downloads directory and throws IOException when it is
   * unavailable. An existing file with the same name is deleted and recreated empty, and the
   * absolute path is returned.
   */
  public static String createFileToSaveData(Context context, String fileName) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            throw new IOException("无法获取外部存储路径");
        }
        File file = new File(dir, fileName);
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
        return file.getAbsolutePath();
    }

    @UniJSMethod(uiThread = true)
    public void searchDevice3(UniJSCallback callback) {
        try {
            callback.invoke(new JSONObject() {{
                put("code", 0);
                put("result", JSONObject.toJSONString(dataKernelManager));
            }});
        } catch (Exception e) {
            callback.invoke(new JSONObject() {{
                put("code", 1);
                put("result", e.toString());
            }});
        }

    }

    @UniJSMethod(uiThread = true)
    public void searchDevice4(UniJSCallback callback) throws ClassNotFoundException {
        try {
            callback.invoke(new JSONObject() {{
                put("code", 0);
                put("result", JSONObject.toJSONString(Class.forName("com.app.yakimplibrary.DataKernelManager")));
            }});
        } catch (Exception e) {
            callback.invoke(new JSONObject() {{
                put("code", 1);
                put("result", e.toString());
            }});
        }

    }




}
