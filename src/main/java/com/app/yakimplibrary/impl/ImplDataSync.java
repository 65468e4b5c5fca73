/*
 * Starts data-sync requests and hands each decoded sync frame to an InDataSyncResponse.
 */
package com.app.yakimplibrary.impl;

import com.app.yakimplibrary.InDataSyncResponse;
import com.app.yakimplibrary.beans.DataBeanBase;
import com.app.yakimplibrary.beans.EnFunctionType;
import com.app.yakimplibrary.beans.datasync.EnDataSyncOption;

public class ImplDataSync extends ImplBase {

    public ImplDataSync() {
        super(EnFunctionType.DATA_SYNC);
    }

    public void dataRequest(EnDataSyncOption option, EnRequestMode mode, int value) {
        ((InDataSyncResponse) inBaseResponse).requestStart();
        sendRequest(option.getCommandType(), mode, value);
    }

    @Override
    protected void onDeviceData(byte[] frame, DataBeanBase bean) {
        InDataSyncResponse response = (InDataSyncResponse) inBaseResponse;
        response.dataSyncResponse(bean);
        // requestEnd follows each decoded frame, right after its data.
        response.requestEnd();
    }
}
