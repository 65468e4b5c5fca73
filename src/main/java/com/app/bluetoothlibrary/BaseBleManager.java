/*
 * Holds the connection state, listeners, scan lists and platform clients that a BLE manager
 * subclass reads and changes directly, plus logging that goes to both logcat and a file through
 * YakLogToFile. The instance holder and the two connection flags are volatile, so a write on one
 * thread is visible to reads on others. saveLog and saveLogCount pass their settings straight to
 * the same YakLogToFile that log writes through.
 */
package com.app.bluetoothlibrary;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.app.bluetoothlibrary.log.YakLogToFile;
import com.inuker.bluetooth.library.BluetoothClient;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The connection state and collaborators that BzlOperateManager works on, and its logging.
 */
public abstract class BaseBleManager {
    /**
     * Static and volatile, so every thread sees the same instance once it is assigned.
     */
    protected static volatile BzlOperateManager mBzlOperateManager;

    /**
     * These MAC and name fields start as empty strings, not null.
     */
    protected String connectedBleMac = "";
    protected String connectedBleName = "";
    protected String targetBleMac = "";
    protected volatile boolean isConnected = false;
    protected volatile boolean isConnecting = false;
    protected boolean isBinding = false;
    protected int connectCount = 0;
    protected int pairCount = 0;
    protected int maxPairCount = 3;
    protected int reTryConnectNumber = 6;
    protected boolean openBoundDeviceOption = false;
    protected boolean boolOtaModeOpen = false;
    protected int maxMtuValue = 512;
    protected int hostAppVersion = 0;

    protected BluetoothDevice pairDevice;
    /**
     * Both lists are final, so subclasses clear and refill these same lists rather than replacing
     * them.
     */
    protected final ArrayList<ScanResult> scanResultList = new ArrayList<>();
    protected final ArrayList<BluetoothDevice> bluetoothDeviceList = new ArrayList<>();
    protected SearchListener searchListener;
    protected OnBleConnectStatusListener bleConnectStatusListener;
    protected AllMsgListener allMsgListener;
    protected ArrayList<AllMsgListener> allMsgListeners;

    protected BluetoothClient mBluetoothClient;
    protected BluetoothAdapter mBluetoothAdapter;
    protected MMKV mmkv;
    protected BluetoothOperations bluetoothOperations;
    protected final YakLogToFile yakLogToFile = new YakLogToFile();
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected Timer autoConnectTimer;
    protected TimerTask timerTask;

    /**
     * Each message goes to logcat at info level and to the file logger under the same tag.
     */
    protected void log(String tag, String msg) {
        Log.i(tag, msg);
        yakLogToFile.bleLog(tag, msg);
    }

    public void saveLog(boolean boolSave) {
        yakLogToFile.setSaveLogToFIle(boolSave);
    }

    public void saveLogCount(int count) {
        yakLogToFile.setMaxKeepFileNum(count);
    }
}
