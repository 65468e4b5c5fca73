/*
 * Package-private contract that DataKernelManager implements for handing out feature handlers and
 * setting reconnect retries.
 */
package com.app.yakimplibrary;

import com.app.yakimplibrary.impl.ImplBase;

interface InDataKernelManager {
    ImplBase getDataMode(DataMode type, InBaseResponse inBaseResponse);

    void setBleRetryCount(int bleConnectRetryCount);
}
