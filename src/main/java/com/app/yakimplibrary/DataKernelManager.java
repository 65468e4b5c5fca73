/*
 * Lazily created singleton that hands out feature handlers. getDataMode maps each DataMode to the
 * matching impl from ImplCache, initializes it with the shared BLE manager and the caller's
 * response callback, and returns the result. Building the instance runs BaseManger's setup, so the
 * connection listener exists from the first getInstance call.
 */
package com.app.yakimplibrary;

import com.app.yakimplibrary.beans.EnFunctionType;
import com.app.yakimplibrary.impl.ImplBase;
import com.app.yakimplibrary.impl.ImplCache;
import com.app.yakimplibrary.impl.ImplControl;
import com.app.yakimplibrary.impl.ImplDataSync;
import com.app.yakimplibrary.impl.ImplFactoryTest;
import com.app.yakimplibrary.impl.ImplOximeter;
import com.app.yakimplibrary.impl.ImplSetting;
import com.app.yakimplibrary.impl.ImplWatchTheme;

public final class DataKernelManager extends BaseManger implements InDataKernelManager {
    private static DataKernelManager dataKernelManagerInstance;

    /**
     * Private, so getInstance is the only way to obtain one; the implicit super() call runs all of
     * BaseManger's setup.
     */
    private DataKernelManager() {
    }

    /**
     * The first call creates the instance and later calls return the same object, so every caller
     * shares one BLE manager and one status listener.
     */
    public static DataKernelManager getInstance() {
        if (null == dataKernelManagerInstance) {
            dataKernelManagerInstance = new DataKernelManager();
        }
        return dataKernelManagerInstance;
    }

    @Override
    public ImplBase getDataMode(DataMode dataMode, InBaseResponse inBase) {
        // Each case returns whatever implInit returns for that impl. A DataMode without a case
        // yields null, and a null dataMode throws NullPointerException at the switch.
        switch (dataMode) {
            case SETTINGS:
                ImplSetting implSetting = ImplCache.getImpl(EnFunctionType.SETTING);
                return implSetting.implInit(bzlOperateManager, inBase);

            case CONTROL:
                ImplControl implControl = ImplCache.getImpl(EnFunctionType.CONTROL);
                return implControl.implInit(bzlOperateManager, inBase);

            case DATA_SYNC:
                ImplDataSync implDataSync = ImplCache.getImpl(EnFunctionType.DATA_SYNC);
                return implDataSync.implInit(bzlOperateManager, inBase);

            case FACTORY_TEST:
                ImplFactoryTest implFactoryTest = ImplCache.getImpl(EnFunctionType.FACTORY_TEST);
                return implFactoryTest.implInit(bzlOperateManager, inBase);

            case WATCH_THEME:
                ImplWatchTheme implWatchTheme = ImplCache.getImpl(EnFunctionType.WATCH_THEME);
                return implWatchTheme.implInit(bzlOperateManager, inBase);

            case OXIMETER:
                ImplOximeter implOximeter = ImplCache.getImpl(EnFunctionType.OXIMETER);
                return implOximeter.implInit(bzlOperateManager, inBase);
            default:
                return null;
        }
    }

    @Override
    public void setBleRetryCount(int bleConnectRetryCount) {
        this.bleConnectRetryCount = bleConnectRetryCount;
        bzlOperateManager.setReTryConnectNumber(bleConnectRetryCount);
    }

}
