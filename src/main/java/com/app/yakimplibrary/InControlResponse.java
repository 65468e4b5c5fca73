/*
 * ImplControl passes answers to writes to controlConfigResponse and all other control data to
 * controlDataResponse.
 */
package com.app.yakimplibrary;

import com.app.yakimplibrary.beans.DataBeanBase;

public interface InControlResponse extends InBaseResponse {
    void controlDataResponse(DataBeanBase dataBeanBase);

    void controlConfigResponse(DataBeanBase dataBeanBase);
}
