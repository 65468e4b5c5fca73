/*
 * Drives a firmware update on a device reached through a Bluz BLE connector. Two callback objects
 * share the class state. The connection listener creates mOTAManager on connect and drops it on
 * disconnect. otaListener records each status in mOTAStatus and forwards progress, completion and
 * errors to the base listener. startOta only hands the file to the manager and calls prepare; the
 * upgrade itself starts from the status callback, and release runs when the transfer ends.
 */
package com.norlanix.otalibrary.impl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.actions.bluetooth.ota.OTAManager;
import com.actions.bluetooth.ota.RemoteStatus;
import com.actions.ibluz.factory.BluzDeviceFactory;
import com.actions.ibluz.factory.IBluzDevice;
import com.app.bluetoothlibrary.ContextProvider;
import com.norlanix.otalibrary.InOtaStateListener;
import com.norlanix.otalibrary.impl.furuikun.InFuOtaListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.UUID;

/**
 * Firmware update over a BLE link. setMacAndInit connects, setOtaData names the file or gives the
 * stream and startOta prepares. From then on, status callbacks drive the update.
 */
public class ImplJuXin extends ImplOtaBase {
    private static final String TAG = "ImplJuXin";

    /**
     * The three UUIDs go to BluzDeviceFactory in initBluzDevice as the service, read
     * characteristic and write characteristic.
     */
    private static final String BLE_UUID_SERVICE = "e49a25f8-f69a-11e8-8eb2-f2801f1b9fd1";
    private static final String BLE_UUID_SERVICE_READ = "e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1";
    private static final String BLE_UUID_SERVICE_WRITE = "e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1";

    /**
     * Read by initBluzDevice to look up the remote device on the default adapter.
     */
    private String mac;

    // 1 = idle
    private int mOTAStatus = 1;

    private IBluzDevice mBluzConnector;
    /**
     * Set by either setOtaData overload and passed unchanged to the manager in startOta; it keeps
     * its previous value if copying a stream fails.
     */
    private String otaFile;
    /**
     * Set on connect and cleared only when the disconnect concerns this same device.
     */
    private BluetoothDevice mDeviceConnected;
    /**
     * Null until onConnected runs and set to null again on disconnect; startOta treats null as not
     * connected.
     */
    private OTAManager mOTAManager;
    private OTAManager.OTAListener otaListener = new OTAManager.OTAListener() {
        @Override
        public void onStatus(int status) {
            // The status is stored before the switch, so otaStart, called from case 3, reads 3 and
            // begins the upgrade.
            mOTAStatus = status;
            // 0 unknown, 1 idle, 2 preparing, 3 prepared, 4 transferring, 5 transferred
            switch (status) {
                case 0:
                    Log.i(TAG, "onStatus: STATE_UNKNOWN:" + status);
                    if (inOtaStateListener != null) {
                        inOtaStateListener.otaError(status, "ota error");
                    }
                    break;
                case 1:
                    Log.i(TAG, "onStatus: STATE_IDLE:" + status);
                    break;
                case 2:
                    Log.i(TAG, "onStatus: STATE_PREPARING:" + status);
                    if (inOtaStateListener != null) {
                        inOtaStateListener.otaStart();
                    }
                    break;
                case 3:
                    Log.i(TAG, "onStatus: STATE_PREPARED: " + status);
                    otaStart();
                    break;
                case 4:
                    Log.i(TAG, "onStatus: " + status);
                    break;
                case 5:
                    Log.i(TAG, "STATE_TRANSFERRED: done");
                    if (inOtaStateListener != null) {
                        // Progress is forced to 100 before completion, whatever value the last
                        // onProgress call reported.
                        inOtaStateListener.otaProgress(100);
                    }
                    if (inOtaStateListener != null) {
                        inOtaStateListener.otaComplete();
                    }
                    // Cancels and releases the manager and disconnects the connector once the
                    // transfer is done.
                    release();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onAudioDataReceived(int audioType, int audioChannelNum, byte[] audioData) {
            // Audio data, remote status and write counts are only logged, never forwarded.
            Log.i(TAG, "onAudioDataReceived: " + audioType + "," + audioChannelNum + ", " + audioData.length);
        }

        @Override
        public void onRemoteStatusReceived(RemoteStatus remoteStatus) {
            Log.i(TAG, "onRemoteStatusReceived: " + remoteStatus.versionName);
        }

        @Override
        public void onProgress(int sent, int total) {
            // Double division keeps the fraction, so 512 of 2048 gives 25 after truncation. If
            // total is 0, then 0/0 yields 0 and any other value yields Integer.MAX_VALUE.
            int pos = (int) ((sent / (double) total) * 100);
            Log.i(TAG, "onProgress: " + sent + "," + total + ", " + pos);
            if (inOtaStateListener != null) {
                inOtaStateListener.otaProgress(pos);
            }
        }

        @Override
        public void onError(int code, String message) {
            // Errors reach the listener with the manager's own code and message.
            Log.i(TAG, "onError: " + message);
            if (inOtaStateListener != null) {
                inOtaStateListener.otaError(code, message);
            }
        }

        @Override
        public void onWriteBytes(int count) {
            Log.i(TAG, "onWriteBytes: " + count);
        }
    };

    private IBluzDevice.OnConnectionListener mOnConnectionListener = new IBluzDevice.OnConnectionListener() {
        @Override
        public void onConnected(BluetoothDevice device) {

            // Kept so that onDisconnected, otaStart and release can target this device.
            mDeviceConnected = device;

            // A new manager is built over the connector's IO on every connect, replacing any
            // earlier one.
            mOTAManager = new OTAManager(ContextProvider.get().getContext(), mBluzConnector.getIO());

            // The listener is attached here, before startOta can call prepare, so no status change
            // is missed.
            mOTAManager.setListener(otaListener);

            Log.v(TAG, "onConnected: " + (device == null ? "device null" : device.getName()));

            // Only a listener that implements InFuOtaListener is told of the link.
            if (inOtaStateListener instanceof InFuOtaListener) {
                ((InFuOtaListener)inOtaStateListener).otaConnected();
            }

        }

        @Override
        public void onDisconnected(BluetoothDevice device) {
            Log.v(TAG, "onDisconnected: " + (device == null ? "device null" : device.getName()));
            // With the manager gone, startOta reports "ota not connected" until the next connect.
            if (mOTAManager != null) {
                mOTAManager = null;
            }
            // A disconnect from some other device leaves the stored device and status alone; a
            // matching one resets the status to idle.
            if (mDeviceConnected != null && mDeviceConnected.equals(device)) {
                mDeviceConnected = null;
                mOTAStatus = 1;
            }
            if (inOtaStateListener instanceof InFuOtaListener) {
                ((InFuOtaListener)inOtaStateListener).otaDisconnect();
            }
        }
    };

    private void initBluzDevice() {
        // Tears down any earlier manager and connector before mBluzConnector is replaced.
        release();

        // The factory reads the UUIDs by these string keys, so the keys must match exactly.
        final HashMap servicesUuidMap = new HashMap<>();
        servicesUuidMap.put("keyServiceUUID", UUID.fromString(BLE_UUID_SERVICE));
        servicesUuidMap.put("keyReadCharacteristicUUID", UUID.fromString(BLE_UUID_SERVICE_READ));
        servicesUuidMap.put("keyWriteCharacteristicUUID", UUID.fromString(BLE_UUID_SERVICE_WRITE));
        BluzDeviceFactory.setUUID(servicesUuidMap, true);

        // A fresh connector of the "BLE" kind, with the connection listener attached before
        // connect.
        mBluzConnector = BluzDeviceFactory.getDevice(ContextProvider.get().getContext(), "BLE");
        mBluzConnector.setOnConnectionListener(mOnConnectionListener);
        mBluzConnector.setAutoConnectDataChanel(false);

        // getRemoteDevice throws IllegalArgumentException for a malformed address, so mac must be
        // a valid Bluetooth address.
        final BluetoothDevice bondedDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        // The result arrives through mOnConnectionListener, not as a return value.
        mBluzConnector.connect(bondedDevice);
    }

    /**
     * otaStart acts on the stored status. At 3 it starts the upgrade, at 4 it cancels and drops
     * the link, and for any other value it logs an error. In this class it is called only from
     * status 3.
     */
    private void otaStart() {
        // 3 = prepared, 4 = transferring
        if (mOTAStatus == 3) {
            mOTAManager.upgrade();
        } else if (mOTAStatus == 4) {
            mOTAManager.cancel();
            mBluzConnector.disconnect(mDeviceConnected);
        } else {
            // The exception is only logged for its stack trace and is not thrown.
            Log.e(TAG, "otaStart: ", new Exception("状态异常，请按顺序执行！") );
        }
    }

    @Override
    public ImplOtaBase setInOtaStateListener(InOtaStateListener inOtaStateListener) {
        // Stored through the base class; returns this for chaining.
        super.initOtaStateListener(inOtaStateListener);
        return this;
    }

    /**
     * The OTA manager reads a file, so the stream is copied to one in the cache folder.
     */
    @Override
    public ImplOtaBase setOtaData(InputStream otaStreamData) {
        // Only the output file is closed by try-with-resources; the input stream stays open and
        // remains the caller's to close.
        this.otaInputStream = otaStreamData;
        // The fixed name means each call overwrites the previous copy.
        File file = new File(ContextProvider.get().getContext().getCacheDir(), "ota_juxin.bin");
        try (OutputStream out = new FileOutputStream(file)) {
            // Reads until read returns -1 and writes only len bytes, so 10000 bytes go out as
            // 4096, 4096 and 1808.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = otaStreamData.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The path is recorded only after the whole copy succeeds; on IOException a partly
            // written file may remain.
            otaFile = file.getPath();
        } catch (IOException e) {
            Log.e(TAG, "setOtaData: ", e);
        }
        return this;
    }

    @Override
    public void startOta() {
        try {
            // Blocks the calling thread for one second before the manager is checked; an
            // interruption is only printed.
            Thread.sleep(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Without a link there is no manager, which is reported as an error.
        if (mOTAManager == null) {
            if (inOtaStateListener != null) {
                inOtaStateListener.otaError(0, "ota not connected");
            }
            return;
        }
        // Uses the path from setOtaData. Progress continues in onStatus, where 2 reports the start
        // and 3 begins the upgrade.
        mOTAManager.setOTAFile(otaFile);
        mOTAManager.prepare();
    }

    public void release() {
        // The transfer is cancelled before the manager is released.
        if (mOTAManager != null) {
            mOTAManager.cancel();
            mOTAManager.release();
        }

        if (mBluzConnector != null) {
            mBluzConnector.disconnect(mDeviceConnected);
            mBluzConnector.release();
        }
    }

    /**
     * Stores the device address and connects to the device.
     * @param mac
     */
    public ImplOtaBase setMacAndInit(String mac) {

        this.mac = mac;

        // Releases any earlier link, then connects to the stored address.
        initBluzDevice();

        return this;
    }

    public ImplOtaBase setOtaData(String otaFile) {
        // Takes a ready file path, so no copy is made and otaInputStream is left unchanged.
        this.otaFile = otaFile;
        return this;
    }
}
