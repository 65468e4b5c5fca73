/*
 * Manages a single Bluetooth peripheral identified by its MAC address. It scans for LE devices,
 * connects through BluetoothClient, subscribes to notifications, writes commands, bonds and opens
 * a headset link, and reconnects on a timer. A connect runs connectBleDeviceByMac → startConnect →
 * connBleDevice; on success it calls setNotify, requestMtu, deviceConnected (which stops the
 * timer) and startBoundDevice. Disconnects and failures go through remoteDisconnect or
 * bleConnectFailure, which restart the 6-second timer, and that timer calls startConnect again.
 * The broadcast receiver, the status listener, the timer thread and the handler all read and write
 * the same flags (isConnected, isConnecting, isBinding, connectCount, pairCount) and
 * connectedBleMac.
 */
package com.app.bluetoothlibrary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.util.ArrayMap;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Instances come only from getBzlOperateManagerInstance, because the constructor is private. The
 * constructor registers the receivers on the application context, so one instance means one
 * registration.
 */
public final class BzlOperateManager extends BaseBleManager implements InBzlOperations {

    private static final String TAG = "BzlOperateManager";
    /**
     * Dispatches on the intent action. The private "action.character_changed" broadcast carries
     * device bytes. The system broadcasts report adapter power, ACL links, bond changes and
     * pairing requests. The constructor registers this receiver under two filters.
     */
    private final BroadcastReceiver blueConnReceiver = new BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            log(TAG, "(java) blueConnReceiver-----action===" + action);
            if (action == null) {
                return;
            }
            switch (action) {
                // Device bytes from the private broadcast go to the message listeners through
                // notifyListeners; an intent without the byte extra is dropped.
                case "action.character_changed":
                    byte[] byteArrayExtra = intent.getByteArrayExtra("extra.byte.value");
                    if (byteArrayExtra == null) {
                        return;
                    }
                    log(TAG, "(java) onReceive-> device data size:" + byteArrayExtra.length);
                    notifyListeners(byteArrayExtra);
                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // Only TURNING_OFF and ON are acted on; a missing extra reads as 0 and, like
                    // every other state, is ignored.
                    switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            bluetoothOff();
                            break;
                        case BluetoothAdapter.STATE_ON:
                            bluetoothOn();
                            break;
                    }
                    break;
                case BluetoothDevice.ACTION_ACL_CONNECTED:
                    @SuppressLint("MissingPermission")
                    BluetoothDevice connectedDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // An ACL link counts only for targetBleMac, which connBleDevice sets before
                    // each attempt. When connectCount is above zero, at least one connBleDevice
                    // attempt ran since the last reset, so deviceConnected reports the link and
                    // stops the timer. The count is then cleared.
                    if (connectedDevice != null && !StringHelper.isEmpty(targetBleMac) && targetBleMac.equals(connectedDevice.getAddress())) {
                        connectedBleMac = connectedDevice.getAddress();
                        connectedBleName = connectedDevice.getName();
                        if (connectCount > 0) {
                            deviceConnected(connectedBleMac, 0);
                        }
                        connectCount = 0;
                        isConnected = true;
                        log(TAG, "(java)-----conn state----hasConnected==" + isConnected + "----conBleName==" + connectedBleName + "----conBleMac==" + connectedBleMac);
                    }
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    @SuppressLint("MissingPermission")
                    BluetoothDevice disconnectedDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Only a drop of the current device releases the client state and restarts the
                    // reconnect timer; connectedBleMac is kept so the timer can reconnect to it.
                    if (disconnectedDevice.getAddress().equals(connectedBleMac)) {
                        releaseBleClient(false);
                        isConnecting = false;
                        startAutoConnectTimerTask();
                        log(TAG, "(java)-----conn state-----hasConnected==" + isConnected);
                    }
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                    @SuppressLint("MissingPermission")
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // While BONDING, isConnecting is true, so the timer task skips startConnect
                    // until bonding ends.
                    switch (bondState) {
                        case BluetoothDevice.BOND_BONDING:
                            isConnecting = true;
                            isBinding = true;
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            log(TAG, "(java)-----bond success===" + device.getName());
                            isBinding = false;
                            pairCount = 0;
                            break;
                        // A failed bond is retried through startBoundDevice, which raises
                        // pairCount on each createBond. With a maxPairCount of 3, the failures at
                        // counts 1 and 2 retry, and the failure at count 3 reports code 10 and
                        // resets the count.
                        case BluetoothDevice.BOND_NONE:
                            log(TAG, "(java)-----bond fail===" + device.getName() + ",current sdk version: " + Build.VERSION.SDK_INT);
                            isConnecting = false;
                            isBinding = false;
                            if (pairDevice != null) {
                                if (device.getAddress().equals(pairDevice.getAddress())) {
                                    if (pairCount >= maxPairCount) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            bleConnectFailure(10);
                                        }
                                        pairCount = 0;
                                    } else {
                                        startBoundDevice(pairDevice.getAddress());
                                    }
                                }
                            }
                            break;
                    }
                    log(TAG, "(java) bond state " + bondState + " ,BluetoothDevice==" + device.getName() + "----" + device.getAddress());
                    break;
                // Answers pairing requests only for connectedBleMac; other devices are left to the
                // system dialog.
                case BluetoothDevice.ACTION_PAIRING_REQUEST:
                    log(TAG, "(java) paring request ");
                    @SuppressLint("MissingPermission")
                    BluetoothDevice pairingDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Only the device this manager connects to gets the PIN.
                    if (pairingDevice == null || !pairingDevice.getAddress().equals(connectedBleMac)) {
                        break;
                    }
                    try {
                        // Supplies a fixed PIN by passing the device's class and the device to
                        // BzlOptionUtils.setPin; any exception is only logged, and pairing then
                        // proceeds without it.
                        BzlOptionUtils.setPin(pairingDevice.getClass(), pairingDevice, "1234");
                    } catch (Exception e) {
                        log(TAG, "(java) set pin error: " + e.getMessage());
                    }
                    break;
            }
        }
    };
    /**
     * Registered per MAC in connBleDevice and removed in releaseBleClient. Events for any other
     * address, compared without case, are ignored.
     */
    private final BleConnectStatusListener connectStatusListener = new BleConnectStatusListener() {
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectStatusChanged(String mac, int status) {
            log(TAG, "(java)mac===" + mac + "----status==" + status + "----isConnected==" + isConnected);
            if (!mac.equalsIgnoreCase(connectedBleMac)) {
                return;
            }
            // 32: disconnected, 16: connected
            if (status == 32 && isConnected) {
                log(TAG, "(java)device disconnected");
                remoteDisconnect();
            } else if (status == 16) {
                isConnected = true;
                isConnecting = false;
                connectedBleName = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac).getName();
                connectedBleMac = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac).getAddress();
                if (mBluetoothAdapter.isDiscovering()) {
                    mBluetoothClient.stopSearch();
                }
                stopConnectTimer();
            } else {
                remoteDisconnect();
            }
        }
    };
    /**
     * Callback for the raw LE scan started by startScanBleDevice(listener, times). Each result is
     * appended to scanResultList, which is not cleared here and which cusCreateBound and
     * getManuDataByMac search later.
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            scanResultList.add(result);
            int manufacturerSpecificDataSize = result.getScanRecord().getManufacturerSpecificData().size();
            log(TAG, "(java) onScanResult, MAC: " + result.getDevice().getAddress() + "，callbackType:" + callbackType + ",ManufacturerSpecificData size: " + manufacturerSpecificDataSize);
            if (manufacturerSpecificDataSize == 1) {
                log(TAG, "(java) ManuData 1:" + StringHelper.bytesToHex(result.getScanRecord().getManufacturerSpecificData().valueAt(0)) + ",\n" + Arrays.toString(result.getScanRecord().getManufacturerSpecificData().valueAt(0)));
            } else if (manufacturerSpecificDataSize == 2) {
                log(TAG, "(java) ManuData 1:" + StringHelper.bytesToHex(result.getScanRecord().getManufacturerSpecificData().valueAt(0)) + ",\n" + Arrays.toString(result.getScanRecord().getManufacturerSpecificData().valueAt(0)));
                log(TAG, "(java) ManuData 2:" + StringHelper.bytesToHex(result.getScanRecord().getManufacturerSpecificData().valueAt(1)));
            }
            // When manufacturer data is present, the first entry's bytes are converted with
            // hexToMacString into the bean's MAC, so the reported MAC comes from the advertisement
            // rather than the radio address. getManuDataByMac matches on the same conversion.
            SearchResultBean bean = new SearchResultBean(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());
            if (manufacturerSpecificDataSize > 0) {
                bean.setMac(StringHelper.hexToMacString(result.getScanRecord().getManufacturerSpecificData().valueAt(0)));
                bean.setManuData(result.getScanRecord().getManufacturerSpecificData().valueAt(0));
            }
            if (searchListener != null)
                searchListener.onDeviceFounded(bean);
            // Devices are kept for getSearchedDeviceByMac unless the name is the literal "NULL"; a
            // device with a null name is still kept, because Objects.equals(null, "NULL") is
            // false.
            if (!Objects.equals(result.getDevice().getName(), "NULL"))
                bluetoothDeviceList.add(result.getDevice());
        }

        // A failed scan only tells the listener the search stopped; no retry is made.
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            log(TAG, "(java) onScanFailed:" + errorCode);
            if (searchListener != null)
                searchListener.onSearchStopped();
        }
    };
    /**
     * One shared instance, so handler.removeCallbacks can cancel a pending scan timeout before a
     * new one is posted.
     */
    private final Runnable timeOutRunnable = this::stopScan2;
    /**
     * Headset proxy set by serviceListener and closed in releaseBleClient.
     */
    private BluetoothHeadset bluetoothHeadset;
    /**
     * Receives the proxy requested in connectBt. For the headset profile, it turns on SCO and
     * starts it so audio is routed over the Bluetooth link.
     */
    private final BluetoothProfile.ServiceListener serviceListener = new BluetoothProfile.ServiceListener() {
        @SuppressLint("MissingPermission")
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            log(TAG, "onServiceConnected: " + profile);
            if (profile == BluetoothProfile.HEADSET) {
                bluetoothHeadset = (BluetoothHeadset) proxy;
                AudioManager audioManager = (AudioManager) ContextProvider.get().getContext().getSystemService(Context.AUDIO_SERVICE);
                audioManager.setBluetoothScoOn(true);
                audioManager.startBluetoothSco();
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {
            log(TAG, "onServiceDisconnected: " + profile);
            if (profile == BluetoothProfile.HEADSET) {
                bluetoothHeadset = null;
            }
        }
    };

    @SuppressLint("MissingPermission")
    public boolean bluetoothOpen() {
        return mBluetoothAdapter.isEnabled();
    }

    /**
     * Turns the adapter on without asking the user; the boolean result of enable() is discarded.
     */
    @SuppressLint("MissingPermission")
    public void enableBluetooth() {
        mBluetoothAdapter.enable();
    }

    @SuppressLint("MissingPermission")
    public void disableBluetooth() {
        mBluetoothAdapter.disable();
    }

    /**
     * Shows the system enable dialog; the outcome arrives in the activity's onActivityResult under
     * requestCode.
     */
    @SuppressLint("MissingPermission")
    public void openBluetooth(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), requestCode);
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setConnectedBleMac(String connectedBleMac) {
        this.connectedBleMac = connectedBleMac;
    }

    public boolean isBoolOtaModeOpen() {
        return boolOtaModeOpen;
    }

    public void setBoolOtaModeOpen(boolean boolOtaModeOpen) {
        this.boolOtaModeOpen = boolOtaModeOpen;
    }

    public void setOpenBoundDeviceOption(boolean openBoundDeviceOption) {
        this.openBoundDeviceOption = openBoundDeviceOption;
    }

    /**
     * Re-subscribing unsubscribes first and then sleeps 600 ms on the calling thread before
     * notify. UUID.fromString throws IllegalArgumentException on malformed strings, before any
     * Bluetooth call.
     */
    public void appNotify(boolean enable, String mac, String serHexString, String noHexString) {
        if (enable) {
            bleUnNotify(mac, UUID.fromString(serHexString), UUID.fromString(noHexString));
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            bleNotify(mac, UUID.fromString(serHexString), UUID.fromString(noHexString), false);
        } else {
            bleUnNotify(mac, UUID.fromString(serHexString), UUID.fromString(noHexString));
        }
    }

    public Context getmContext() {
        return ContextProvider.get().getContext();
    }

    /**
     * Takes the last scan result whose address equals connectedBleMac. When none matches, any
     * earlier pairDevice stays and is bonded instead.
     */
    @SuppressLint("MissingPermission")
    public void cusCreateBound() {
        for (ScanResult result : scanResultList) {
            if (Objects.equals(result.getDevice().getAddress(), connectedBleMac)) {
                pairDevice = result.getDevice();
            }
        }
        if (pairDevice != null) {
            pairDevice.createBond();
        }
    }

    public void removeBound() {
        BzlOptionUtils.removePairDevice(mBluetoothAdapter, connectedBleMac);
    }

    /**
     * The timer and task are created lazily and scheduled every 6 s after 1 s. A TimerTask can be
     * scheduled only once, so a second call while the task exists throws IllegalStateException.
     * That exception is caught and logged, which leaves one running schedule no matter how often
     * this is called.
     */
    private void startAutoConnectTimerTask() {
        if (autoConnectTimer == null) {
            autoConnectTimer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    log(TAG, "startAutoConnectTimerTask run timer task" + " -> isConnected: " + isConnected + " , "
                            + "connectedBleMac: " + connectedBleMac + " , isConnecting： " + isConnecting + ", bluetooth open: "
                            + bleEnable() + ", connect count: " + connectCount + ",boolOtaModeOpen:" + boolOtaModeOpen);
                    // Does nothing during OTA mode or while a connect or bond is in progress.
                    if (!boolOtaModeOpen && !isConnecting) {
                        // Reconnects only when disconnected, a MAC is known and the adapter is on.
                        // The per-MAC bond option saved by connectBleDeviceByMac is restored
                        // first. startConnect is posted to the handler rather than run on the
                        // timer thread.
                        if (!isConnected && !connectedBleMac.isEmpty() && bleEnable()) {
                            openBoundDeviceOption = mmkv.decodeBool(connectedBleMac + "_boundOpen:");
                            handler.post(() -> startConnect(connectedBleMac));
                        }
                        // connectCount rises by one per connBleDevice. With reTryConnectNumber 3,
                        // code 4 is reported at counts 6, 9, 12 and so on. The value is a modulus
                        // divisor, so zero throws ArithmeticException on the timer thread.
                        if (connectCount % reTryConnectNumber == 0 && connectCount > reTryConnectNumber) {
                            connectFailureNotice(4);
                        }
                        if (connectedBleMac.isEmpty()) {
                            stopConnectTimer();
                        }
                    }
                }
            };
        }
        try {
            autoConnectTimer.schedule(timerTask, 1000, 1000 * 6);
        } catch (Exception e) {
            log(TAG, "startAutoConnectTimerTask: " + e.getMessage());
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again, so both references are nulled and the next
     * start builds fresh ones. The method also clears isConnecting and connectCount.
     */
    private void stopConnectTimer() {
        isConnecting = false;
        connectCount = 0;
        if (autoConnectTimer != null)
            autoConnectTimer.cancel();
        if (timerTask != null)
            timerTask.cancel();
        autoConnectTimer = null;
        timerTask = null;
        log(TAG, "stopConnectTimer: ");
    }

    /**
     * Double-checked locking; the first caller's context from ContextProvider is used for the
     * receivers and MMKV.
     */
    public static BzlOperateManager getBzlOperateManagerInstance() {
        if (mBzlOperateManager == null) {
            synchronized (BzlOperateManager.class) {
                if (mBzlOperateManager == null) {
                    mBzlOperateManager = new BzlOperateManager();
                }
            }
        }
        return mBzlOperateManager;
    }

    /**
     * Initializes MMKV, which stores per-MAC bond options and manufacturer data, and the client.
     * It then registers the receiver for the system Bluetooth actions and, separately, for the
     * private data action. From Android 13 the exported flag is given explicitly.
     */
    private BzlOperateManager() {
        log(TAG, "BzlOperateManager:yak sdk version:  1.1.4-20240926");
        MMKV.initialize(getmContext());
        mmkv = MMKV.defaultMMKV();
        bluetoothOperations = new BluetoothOperations(getmContext());
        mBluetoothClient = new BluetoothClient(getmContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        IntentFilter characterFilter = new IntentFilter("action.character_changed");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getmContext().registerReceiver(blueConnReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            getmContext().registerReceiver(blueConnReceiver, characterFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getmContext().registerReceiver(blueConnReceiver, intentFilter);
            // Before Android 13 the receiver is exported, so only holders of this signature permission
            // (declared in the manifest) may send device data to it.
            getmContext().registerReceiver(blueConnReceiver, characterFilter, getmContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        // mBluetoothAdapter comes from BluetoothManager, while several callbacks use
        // BluetoothAdapter.getDefaultAdapter(); both refer to the device's adapter.
        BluetoothManager bluetoothManager = (BluetoothManager) getmContext().getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
    }

    /**
     * Starts LE advertising with default settings and an empty payload; the callbacks only
     * delegate to the base class.
     */
    private void initBleBroadCast() {
        BluetoothAdapter.getDefaultAdapter().getBluetoothLeAdvertiser().startAdvertising(
                new AdvertiseSettings.Builder().build(),
                new AdvertiseData.Builder().build(),
                new AdvertiseCallback() {
                    @Override
                    public void onStartSuccess(AdvertiseSettings settingsInEffect) {
                        super.onStartSuccess(settingsInEffect);
                    }

                    @Override
                    public void onStartFailure(int errorCode) {
                        super.onStartFailure(errorCode);
                    }
                }
        );
    }

    /**
     * On lookup failure, returns whatever hostAppVersion already held.
     */
    public int getHostAppVersion() {
        try {
            hostAppVersion = getmContext().getPackageManager().getPackageInfo(getmContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return hostAppVersion;
    }

    @Override
    public BluetoothOperations getBluetoothOperations() {
        return bluetoothOperations;
    }

    /**
     * With a remembered MAC, restarts the reconnect timer and a 5-second scan that reuses the last
     * search listener.
     */
    @SuppressLint("MissingPermission")
    private void bluetoothOn() {
        if (connectedBleMac.isEmpty()) {
            return;
        }
        startAutoConnectTimerTask();
        startScanBleDevice(searchListener, 5000);

    }

    /**
     * Reports code 3, stops the timer and marks the link down. The client is released only up to
     * API 26, and pairCount is cleared so bonding starts counting anew.
     */
    @SuppressLint("MissingPermission")
    private void bluetoothOff() {
        pairCount = 0;
        connectFailureNotice(3);
        stopConnectTimer();
        resetToDisconnectStatus();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            releaseBleClient(false);
        }
    }

    private void resetToDisconnectStatus() {
        isConnecting = false;
        isConnected = false;
    }

    /**
     * The listener callback is posted to the handler. The timer then resumes reconnect attempts,
     * so a bad address or a bond failure keeps retrying.
     */
    private void bleConnectFailure(int bleErrorState) {
        resetToDisconnectStatus();
        handler.post(() -> {
            if (bleConnectStatusListener != null) {
                bleConnectStatusListener.onBleConnectFailed(bleErrorState);
            }
        });
        isConnecting = false;
        startAutoConnectTimerTask();
    }

    /**
     * Code 5 is reported only after more than two connect attempts since the last timer reset.
     */
    private void remoteDisconnect() {
        if (connectCount > 2) {
            connectFailureNotice(5);
        }
        resetToDisconnectStatus();
        releaseBleClient(false);
        isConnecting = false;
        startAutoConnectTimerTask();
    }

    /**
     * A null or empty MAC is ignored; otherwise the MAC becomes the reconnect target without an
     * immediate connect.
     */
    @Override
    public void startAutoReconnect(String mac) {
        if (!StringHelper.isEmpty(mac)) {
            connectedBleMac = mac;
            isConnecting = false;
            startAutoConnectTimerTask();
        }
    }

    @Override
    public void stopAutoReconnect() {
        stopConnectTimer();
    }


    /**
     * Uses the library's search, with duration per round and number of rounds. Cancellation is
     * reported as a stop.
     */
    @Override
    @Deprecated
    public void startScanBleDevice(final SearchListener searchListener, int duration, int times) {
        SearchRequest request = new SearchRequest.Builder().searchBluetoothLeDevice(duration, times).build();
        mBluetoothClient.search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
                searchStart(searchListener);
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                if (searchListener != null)
                    searchListener.onDeviceFounded(new SearchResultBean(device.device, device.rssi, device.scanRecord));
                if (!Objects.equals(device.device.getName(), "NULL"))
                    bluetoothDeviceList.add(device.device);
            }

            @Override
            public void onSearchStopped() {
                if (searchListener != null)
                    searchListener.onSearchStopped();
            }

            @Override
            public void onSearchCanceled() {
                if (searchListener != null)
                    searchListener.onSearchStopped();
            }
        });
    }

    /**
     * Stores the listener for scanCallback, stopScan2 and bluetoothOn, and clears the device list;
     * scanResultList is left as it is.
     */
    private void searchStart(final SearchListener searchListener) {
        if (searchListener != null)
            searchListener.onSearchStart();
        this.searchListener = searchListener;
        bluetoothDeviceList.clear();
    }

    /**
     * times is the scan length in milliseconds before timeOutRunnable calls stopScan2. An empty
     * filter list accepts every device. enable() is asynchronous, so the scanner may still be
     * null, and then no scan starts although the timeout is still posted.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void startScanBleDevice(final SearchListener searchListener, int times) {
        if (!mBluetoothAdapter.isEnabled())
            mBluetoothAdapter.enable();
        searchStart(searchListener);
        ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        ArrayList<ScanFilter> scanFilters = new ArrayList<>();
        if (BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner() != null) {
            BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner().startScan(scanFilters, scanSettings, scanCallback);
        }
        // A new call cancels the old timeout, so overlapping calls end at the latest duration.
        handler.removeCallbacks(timeOutRunnable);
        handler.postDelayed(timeOutRunnable, times);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void stopScan() {
        if (mBluetoothClient != null) {
            mBluetoothClient.stopSearch();
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void stopScan2() {
        handler.removeCallbacks(timeOutRunnable);
        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        if (scanner != null) {
            scanner.stopScan(scanCallback);
            if (searchListener != null) {
                searchListener.onSearchStopped();
            }
        }
    }

    @Override
    public byte[] getManuDataByMac() {
        if (scanResultList.isEmpty()) {
            return mmkv.decodeBytes(connectedBleMac);
        }
        // The stored data stays the answer when no scan result comes from the connected device.
        byte[] manuData = mmkv.decodeBytes(connectedBleMac);
        if (manuData == null) {
            manuData = new byte[]{};
        }
        for (ScanResult scanResult : scanResultList) {
            if (scanResult.getScanRecord().getManufacturerSpecificData().size() > 0 && StringHelper.hexToMacString(scanResult.getScanRecord().getManufacturerSpecificData().valueAt(0)).equalsIgnoreCase(connectedBleMac)) {
                manuData = scanResult.getScanRecord().getManufacturerSpecificData().valueAt(0);
                mmkv.encode(connectedBleMac, manuData);
            }
        }
        log(TAG, "(java) getManuDataByMac size:" + manuData.length);
        return manuData;
    }

    @Override
    public void connectBleDeviceByMac(String mac) {
        boolOtaModeOpen = false;
        mmkv.encode(mac + "_boundOpen:", openBoundDeviceOption);
        stopConnectTimer();
        startConnect(mac);
    }


    @Override
    public void connectBleDeviceByMacAndName(String type, String mac) {
        YakConstantEnum.updateConfig(type);
        log(TAG, "(java) service: " + YakConstantEnum.YAK_SERVICE_UUID + ", write: " + YakConstantEnum.YAK_WRITE_UUID + ", notify: " + YakConstantEnum.YAK_NOTIFY_UUID);
        connectBleDeviceByMac(mac);
    }

    /**
     * checkBluetoothAddress rejects lowercase hex and hyphens. A rejected MAC reports code 2, and
     * bleConnectFailure then restarts the timer.
     */
    private void startConnect(String mac) {
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            log(TAG, "(java) mac format error");
            bleConnectFailure(2);
            return;
        }
        // connBleDevice validates connectedBleMac, not its argument, so the assignment must come
        // first.
        connectedBleMac = mac;
        connBleDevice(mac);

    }

    /**
     * Acts only when the bond option is on and on API 26 or later. A bonded device gets the RFCOMM
     * and headset link. An unbonded one gets createBond, once per call, counted in pairCount,
     * unless a bond is already in progress. A device already in BONDING is left alone.
     */
    private void startBoundDevice(String mac) {
        if (!openBoundDeviceOption)
            return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @SuppressLint("MissingPermission")
            BluetoothDevice connectDevice = getSearchedDeviceByMac(mac);
            pairDevice = connectDevice;
            log(TAG, "connectBleDeviceByMac bound state: " + connectDevice.getBondState());
            if (connectDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                if (pairDevice != null) {
                    connectBt(pairDevice);
                }
            } else if (connectDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                if (!isBinding) {
                    connectDevice.createBond();
                    pairCount++;
                }
            }
        }
    }

    /**
     * The RFCOMM connect blocks, so it runs on a new thread. On failure the socket is closed; on
     * success it is not kept. The headset proxy request waits 1.5 s on the handler and does not
     * depend on the socket result.
     */
    @SuppressLint("MissingPermission")
    private void connectBt(BluetoothDevice device) {
        new Thread(() -> {
            BluetoothSocket socket = null;

            // 尝试连接
            try {
                socket = device.createRfcommSocketToServiceRecord(YakConstantEnum.YAK_SERVICE_UUID);
                socket.connect();
            } catch (IOException e) {
                try {
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IOException e1) {
                }
            }
        }).start();
        // 获取耳机连接通信的代理对象
        handler.postDelayed(() -> mBluetoothAdapter.getProfileProxy(getmContext(), serviceListener, BluetoothProfile.HEADSET), 1500);
    }

    /**
     * Prefers a device seen in the last scan; otherwise it builds one from the adapter, and
     * getRemoteDevice throws IllegalArgumentException for an invalid address.
     */
    @SuppressLint("MissingPermission")
    private BluetoothDevice getSearchedDeviceByMac(String mac) {
        log(TAG, "(java) getSearchedDeviceByMac--mac=" + mac + ", search list: " + bluetoothDeviceList.size());
        for (BluetoothDevice device : bluetoothDeviceList) {
            if (Objects.equals(device.getAddress(), mac)) {
                return device;
            }
        }
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
    }

    @Override
    public void setReTryConnectNumber(int reTryConnectNumber) {
        this.reTryConnectNumber = reTryConnectNumber;
    }

    @SuppressLint("MissingPermission")
    private synchronized void connBleDevice(String mac) {
        log(TAG, "(java) connBleDevice--mac=" + mac + ", connBleDevice count:" + connectCount);
        if (!connectedBleMac.matches("^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$")) {
            log(TAG, "connBleDevice: " + new IllegalAccessException("mac does not meet the requirements and the process is aborted").getMessage());
            return;
        }
        connectPrepareStatus();
        targetBleMac = mac;
        mBluetoothClient.registerConnectStatusListener(mac, connectStatusListener);
        BleConnectOptions bleConnectOptions = new BleConnectOptions.Builder()
                .setConnectRetry(5)
                .setConnectTimeout(10000)
                .setServiceDiscoverRetry(100)
                .setServiceDiscoverTimeout(10000)
                .build();
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothClient.stopSearch();
        }
        isConnecting = true;
        connectCount++;
        // Code 0 notifies the listener, subscribes and requests the MTU. The MTU callback calls
        // deviceConnected and startBoundDevice whatever mtuCode is. Any other code restarts the
        // timer.
        mBluetoothClient.connect(mac, bleConnectOptions, (code, data) -> {
            log(TAG, "(java) connect--onResponse--------code==" + code + "");
            switch (code) {
                case 0:
                    isConnecting = false;
                    if (bleConnectStatusListener != null) {
                        bleConnectStatusListener.onBleConnected(mac, code);
                    }
                    setNotify(mac, YakConstantEnum.YAK_SERVICE_UUID, YakConstantEnum.YAK_NOTIFY_UUID);
                    mBluetoothClient.requestMtu(mac, maxMtuValue, (mtuCode, mtu) -> {
                        log(TAG, "(java) requestMtu---onResponse---code==" + mtuCode + "---mtu==" + mtu);
                        deviceConnected(mac, code);
                        startBoundDevice(mac);
                    });
                    break;
                default:
                    isConnecting = false;
                    startAutoConnectTimerTask();
                    break;
            }
        });
    }

    private void connectPrepareStatus() {
        if (bleConnectStatusListener != null) {
            bleConnectStatusListener.connectPrepare();
        }
    }

    private void bleDisconnect() {
        if (bleConnectStatusListener != null)
            bleConnectStatusListener.onBleDisconnect(connectedBleMac);
    }

    /**
     * Besides notifying, this stops the timer and clears connectCount, ending reconnect attempts.
     */
    private void deviceConnected(String mac, int code) {
        if (bleConnectStatusListener != null) {
            bleConnectStatusListener.onCharacteristicConnected(mac, code);
        }
        stopConnectTimer();
    }

    /**
     * Unsubscribing first avoids stacking a second subscription on the same characteristic.
     */
    private synchronized void setNotify(String mac, UUID serviceUuid, UUID noUuid) {
        bleUnNotify(mac, serviceUuid, noUuid);
        bleNotify(mac, serviceUuid, noUuid, true);
    }

    private void bleUnNotify(String mac, UUID serviceUuid, UUID noUuid) {
        mBluetoothClient.unnotify(mac, serviceUuid, noUuid, code -> log(TAG, "(java) setNotify, bleMac: " + mac + ", serUUID：" + serviceUuid + ", notiUUID： " + noUuid));
    }

    /**
     * Each notification marks the link as connected and posts an ArrayMap under "bluetooth_data"
     * to EventBus's default bus. The subscribe result sets isConnected only for code 0, and code
     * -1 also restarts the timer.
     */
    private void bleNotify(String mac, UUID serviceUuid, UUID noUuid, boolean bool) {
        mBluetoothClient.notify(mac, serviceUuid, noUuid, new BleNotifyResponse() {
            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                log(TAG, "(java)onNotify," + "service: " + service.toString() + " character: " + character.toString() + "\n(java)receive data=" + StringHelper.bytesToHex(value));
                isConnected = true;
                ArrayMap<String, byte[]> map = new ArrayMap<>();
                map.put("bluetooth_data", value);
                EventBus.getDefault().post(map);
            }

            @Override
            public void onResponse(int code) {
                log(TAG, "(java)notify--onResponse--------code==" + code);
                isConnected = code == 0;
                if (code == -1) {
                    isConnecting = false;
                    startAutoConnectTimerTask();
                }
            }
        });
    }

    /**
     * The registered list takes precedence; the single allMsgListener receives only when the list
     * is null or empty. Each message carries the receive time.
     */
    private void notifyListeners(byte[] device) {
        log(TAG, "(java) notifyListeners:" + (allMsgListeners != null ? allMsgListeners.size() : "null"));
        MsgBean msg = new MsgBean(System.currentTimeMillis(), device);
        if (allMsgListeners != null && !allMsgListeners.isEmpty()) {
            for (AllMsgListener listener : allMsgListeners) {
                listener.receiveMsg(msg);
            }
        } else if (allMsgListener != null) {
            allMsgListener.receiveMsg(msg);
        }
    }

    /**
     * Clears the connection flags and the headset proxy. Bond removal happens only when requested
     * and enabled, and its result becomes the new bond option. Listener, queued requests and cache
     * are then dropped. connectedBleMac is kept, so the timer can still reconnect.
     */
    private void releaseBleClient(boolean removeBound) {
        log(TAG, "(java) releaseBleClient.....");
        resetToDisconnectStatus();
        mBluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothHeadset);
        if (!StringHelper.isEmpty(connectedBleMac) && mBluetoothClient != null) {
            if (openBoundDeviceOption && removeBound) {
                openBoundDeviceOption = BzlOptionUtils.removePairDevice(mBluetoothAdapter, connectedBleMac);
            }
        }
        mBluetoothClient.unregisterConnectStatusListener(connectedBleMac, connectStatusListener);
        mBluetoothClient.clearRequest(connectedBleMac, 0);
        mBluetoothClient.refreshCache(connectedBleMac);
        mBluetoothClient.stopSearch();
        pairDevice = null;
    }

    /**
     * Posted to the handler; bleDisconnect follows only when a status listener is set.
     */
    private void connectFailureNotice(int code) {
        handler.post(() -> {
            if (bleConnectStatusListener != null) {
                bleConnectStatusListener.onCharacterConnectFailed(connectedBleMac, code);
                bleDisconnect();
            }
        });
    }

    private boolean bleEnable() {
        return mBluetoothClient.isBluetoothOpened();
    }

    /**
     * Order matters: releaseBleClient and the unsubscribe use connectedBleMac, so it is cleared
     * only afterwards. Clearing it also stops a timer tick from reconnecting.
     */
    @Override
    public void disBleDeviceByMac() {
        bleUnNotify(connectedBleMac, YakConstantEnum.YAK_SERVICE_UUID, YakConstantEnum.YAK_NOTIFY_UUID);
        mBluetoothClient.disconnect(connectedBleMac);
        releaseBleClient(true);
        connectedBleMac = "";
        connectedBleName = "";
        stopConnectTimer();
    }

    @Override
    public String getConnectedBleMac() {
        return connectedBleMac;
    }

    @Override
    public String getConnectedBleName() {
        return connectedBleName;
    }

    @SuppressLint("MissingPermission")
    @Override
    public BluetoothDevice getConnectDevice() {
        return getSearchedDeviceByMac(connectedBleMac);
    }

    @Override
    public void setAllMsgListener(AllMsgListener allMsgListener) {
        this.allMsgListener = allMsgListener;
    }


    @Override
    public void setBleConnectStatusListener(OnBleConnectStatusListener bleConnectStatusListener) {
        this.bleConnectStatusListener = bleConnectStatusListener;
    }

    /**
     * Synchronized so writes go out one at a time. When not connected, the listener gets 5 and the
     * message listener a -999 code. Otherwise writeNoRsp maps result 0 to 3 and any other code to
     * 4. sendTime is taken before the write.
     */
    private synchronized void writeDataToDevice(final byte[] data, DeviceResponseListener listener) {
        long sendTime = System.currentTimeMillis();
        if (!isConnected) {
            log(TAG, "(java)device not connected");
            if (listener != null) {
                listener.onResponse(5);
            }
            if (allMsgListener != null)
                allMsgListener.sendMsg(new SendMsgBean(sendTime, data, -999));
            return;
        }
        log(TAG, "(java)send data,mac===" + connectedBleMac + "----- 16 data==" + StringHelper.bytesToHex(data) + "-----byte data==" + Arrays.toString(data));
        mBluetoothClient.writeNoRsp(connectedBleMac, YakConstantEnum.YAK_SERVICE_UUID, YakConstantEnum.YAK_WRITE_UUID, data, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                log(TAG, "(java)----command send---code===" + code + "---data===" + Arrays.toString(data));
                if (listener != null) {
                    listener.onResponse(code == 0 ? 3 : 4);
                }
                if (allMsgListener != null)
                    allMsgListener.sendMsg(new SendMsgBean(sendTime, data, code));
            }
        });
    }

    @Override
    public void onWriteData(final byte[] data, DeviceResponseListener listener) {
        if (data != null && data.length > 0) {
            writeDataToDevice(data, listener);
        } else {
            log(TAG, "onWriteData: " + new Exception("no data found to be send to remote device....").getMessage());
        }
    }

    /**
     * Duplicates are detected with equals, so the same listener is added once.
     */
    @Override
    public void registerListeners(AllMsgListener allMsgListener) {
        if (allMsgListeners == null) allMsgListeners = new ArrayList<>();
        if (!allMsgListeners.contains(allMsgListener)) allMsgListeners.add(allMsgListener);
    }

    /**
     * The log accessors delegate to yakLogToFile.
     */
    public String getLogDir() {
        return yakLogToFile.getLogDir();
    }

    public ArrayList<File> getLogFiles() {
        return yakLogToFile.getLogFiles();
    }

    public void getLogZipFile(InLogZipCallback callback) {
        yakLogToFile.getLogZip(callback);
    }

    @Override
    public void saveLog(boolean boolSave) {
        super.saveLog(boolSave);
    }

    @Override
    public void saveLogCount(int count) {
        super.saveLogCount(count);
    }

    /**
     * Read by the requestMtu call in connBleDevice, so it applies from the next connection.
     */
    public void setMtuValue(int mtuValue) {
        maxMtuValue = mtuValue;
    }
}
