/*
 * ImplDataSync calls requestStart before each request, then dataSyncResponse and requestEnd for
 * each decoded frame.
 */
package com.app.yakimplibrary;

import com.app.yakimplibrary.beans.DataBeanBase;

public interface InDataSyncResponse extends InBaseResponse {
    void dataSyncResponse(DataBeanBase dataBeanBase);

    void requestStart();

    void requestEnd();
}
