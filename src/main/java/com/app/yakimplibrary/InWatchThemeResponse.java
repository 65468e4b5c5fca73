/*
 * ImplWatchTheme passes file-data packets to themeDataResponse and every other decoded bean to
 * themeConfigResponse.
 */
package com.app.yakimplibrary;

import com.app.yakimplibrary.beans.DataBeanBase;

public interface InWatchThemeResponse extends InBaseResponse {
    void themeDataResponse(DataBeanBase dataBeanBase);

    void themeConfigResponse(DataBeanBase dataBeanBase);
}
