package com.app.yakimplibrary.impl;

import android.util.ArrayMap;

import com.app.bluetoothlibrary.BzlOperateManager;
import com.app.yakimplibrary.InBaseResponse;
import com.app.yakimplibrary.NativeLib;
import com.app.yakimplibrary.beans.DataBeanBase;
import com.app.yakimplibrary.beans.EnFunctionType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One function of the band. Requests go out through bzlOperateManager.onWriteData, each write's
 * result to onSendResponse; the band's frames of this function come back through the EventBus
 * event that BzlOperateManager posts for each notification, decoded by NativeLib.
 */
public abstract class ImplBase {
    protected final EnFunctionType functionType;
    protected final NativeLib nativeLib = new NativeLib();
    protected BzlOperateManager bzlOperateManager;
    protected InBaseResponse inBaseResponse;

    protected ImplBase(EnFunctionType functionType) {
        this.functionType = functionType;
    }

    public ImplBase implInit(BzlOperateManager bzlOperateManager, InBaseResponse inBaseResponse) {
        this.bzlOperateManager = bzlOperateManager;
        this.inBaseResponse = inBaseResponse;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return this;
    }

    public EnFunctionType getFunctionType() {
        return functionType;
    }

    protected void sendRequest(int cmd, EnRequestMode mode, int status) {
        InBaseResponse response = inBaseResponse;
        bzlOperateManager.onWriteData(nativeLib.handleAppRequest(this, bzlOperateManager.getManuDataByMac(), cmd,
                mode.getMode(), status, bzlOperateManager.getHostAppVersion()), code -> {
            if (response != null) {
                response.onSendResponse(code);
            }
        });
    }

    @Subscribe
    public void onBleData(ArrayMap<String, byte[]> map) {
        byte[] frame = map.get("bluetooth_data");
        if (frame == null || frame.length == 0 || NativeLib.functionType(frame) != functionType.ordinal()) {
            return;
        }
        DataBeanBase bean = nativeLib.handleDeviceResponse(frame);
        if (bean != null && inBaseResponse != null) {
            onDeviceData(frame, bean);
        }
    }

    /**
     * Hands a bean of the band to the response; functions that decode nothing get none.
     */
    protected void onDeviceData(byte[] frame, DataBeanBase bean) {
    }
}
