/*
 * Sends control requests to the band and routes its decoded control frames to an
 * InControlResponse.
 */
package com.app.yakimplibrary.impl;

import com.app.yakimplibrary.InControlResponse;
import com.app.yakimplibrary.NativeLib;
import com.app.yakimplibrary.beans.DataBeanBase;
import com.app.yakimplibrary.beans.EnFunctionType;
import com.app.yakimplibrary.beans.control.EnControlOption;

public class ImplControl extends ImplBase {

    public ImplControl() {
        super(EnFunctionType.CONTROL);
    }

    /**
     * The value goes out as the frame's single status byte, so only its low 8 bits reach the band;
     * 300 arrives as 44.
     */
    public void controlRequest(EnControlOption option, EnRequestMode mode, int value) {
        sendRequest(option.getCommandType(), mode, value);
    }

    /**
     * The band's answer to a write is a config response; anything else it sends is data.
     */
    @Override
    protected void onDeviceData(byte[] frame, DataBeanBase bean) {
        // The cast needs implInit to have been given an InControlResponse; any other response type
        // throws ClassCastException here.
        InControlResponse response = (InControlResponse) inBaseResponse;
        if (NativeLib.requestMode(frame) == EnRequestMode.WRITE_DATA.getMode()) {
            response.controlConfigResponse(bean);
        } else {
            response.controlDataResponse(bean);
        }
    }
}
