/*
 * Carries the unique identifier string returned by the device. toString prints only deviceUid and
 * leaves out the inherited commandType.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * @Description: 获取设备uid
 */
public class DeviceUidRespBean extends DataBeanBase {
    private String deviceUid;

    @Override
    public String toString() {
        return "DeviceUidRespBean{" +
                "deviceUid='" + deviceUid + '\'' +
                '}';
    }

    public String getDeviceUid() {
        return deviceUid;
    }
}
