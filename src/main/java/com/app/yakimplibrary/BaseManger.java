/*
 * Base for the managers that share one BLE connection and one native request builder. The
 * constructor loads ImplCache, creates NativeLib, fetches the BzlOperateManager singleton, applies
 * the retry count and registers a listener. That listener forwards every connection event to an
 * optional caller listener. When a characteristic connects, it also sends a handshake request
 * built by the native library. Subclasses reuse the protected nativeLib and bzlOperateManager
 * fields.
 */
package com.app.yakimplibrary;

import android.util.Log;

import com.app.bluetoothlibrary.BzlOperateManager;
import com.app.bluetoothlibrary.OnBleConnectStatusListener;
import com.app.yakimplibrary.beans.EnFunctionType;
import com.app.yakimplibrary.impl.EnRequestMode;
import com.app.yakimplibrary.impl.ImplCache;

public abstract class BaseManger {
    private static final String TAG = "BaseManger";
    protected NativeLib nativeLib;
    protected BzlOperateManager bzlOperateManager;
    protected OnBleConnectStatusListener onBleConnectStatusListener;
    /**
     * Starts at 6 and reaches the BLE manager only in the constructor. Changing this field alone
     * does not update the manager, which is why DataKernelManager.setBleRetryCount also calls
     * setReTryConnectNumber.
     */
    protected int bleConnectRetryCount = 6;

    public BaseManger() {
        // Runs first during construction; handshake and DataKernelManager later read impls back
        // from ImplCache.
        ImplCache.loadImpl();
        if (null == nativeLib) {
            nativeLib = new NativeLib();
        }
        bzlOperateManager = BzlOperateManager.getBzlOperateManagerInstance();

        bzlOperateManager.setReTryConnectNumber(bleConnectRetryCount);

        // Registered once per construction. Each callback reads onBleConnectStatusListener when an
        // event arrives, so the caller's listener can be set or replaced at any time.
        initListener();
    }

    /**
     * Every callback checks for a caller listener first, so events that arrive before
     * setOnBleConnectStatusListener, or after it is set to null, are not delivered to any caller.
     */
    private void initListener() {
        bzlOperateManager.setBleConnectStatusListener(new OnBleConnectStatusListener() {

            @Override
            public void connectPrepare() {
                if (null != onBleConnectStatusListener)
                    onBleConnectStatusListener.connectPrepare();
            }

            @Override
            public void onBleDisconnect(String mac) {
                if (null != onBleConnectStatusListener)
                    onBleConnectStatusListener.onBleDisconnect(mac);
            }

            @Override
            public void onBleConnected(String mac, int status) {
                if (null != onBleConnectStatusListener)
                    onBleConnectStatusListener.onBleConnected(mac, status);
            }

            @Override
            public void onCharacteristicConnected(String mac, int status) {
                if (null != onBleConnectStatusListener)
                    onBleConnectStatusListener.onCharacteristicConnected(mac, status);
                // Runs after the caller is notified and even when no listener is set, so a
                // handshake goes out on every characteristic connection.
                handshake();
            }

            @Override
            public void onCharacterConnectFailed(String mac, int status) {
                if (null != onBleConnectStatusListener)
                    onBleConnectStatusListener.onCharacterConnectFailed(mac, status);
            }

            @Override
            public void onBleConnectFailed(int retryConnectCount) {
                if (null != onBleConnectStatusListener)
                    onBleConnectStatusListener.onBleConnectFailed(retryConnectCount);
            }
        });
    }

    /**
     * Builds the request in the native library from the SETTING impl plus the manufacturer data
     * and host app version read from the BLE manager at send time; the write result is only
     * logged.
     */
    private void handshake() {
        // command 161 with status 1 is sent once the characteristic is connected
        bzlOperateManager.onWriteData(nativeLib.handleAppRequest(
                ImplCache.getImpl(EnFunctionType.SETTING),
                bzlOperateManager.getManuDataByMac(),
                161,
                EnRequestMode.DEFAULT.getMode(),
                1,
                bzlOperateManager.getHostAppVersion()
        ), res -> Log.i(TAG, "handshake send: " + res));
    }

    public BzlOperateManager getBzlOperateManager() {
        return bzlOperateManager;
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnBleConnectStatusListener(OnBleConnectStatusListener onBleConnectStatusListener) {
        this.onBleConnectStatusListener = onBleConnectStatusListener;
    }
}
