/*
 * Sends watch-theme requests and, for SEND_FILE_DATA, appends each data packet the band sends to a
 * local file, tracking total bytes and elapsed seconds for progress. themeRequest must run before
 * packets arrive, since it sets the file path and resets the counters. Packets then come in
 * through onDeviceData, which writes them, updates the bean and passes it on.
 */
package com.app.yakimplibrary.impl;

import com.app.yakimplibrary.InWatchThemeResponse;
import com.app.yakimplibrary.NativeLib;
import com.app.yakimplibrary.beans.DataBeanBase;
import com.app.yakimplibrary.beans.EnFunctionType;
import com.app.yakimplibrary.beans.theme.EnThemeOption;
import com.app.yakimplibrary.beans.theme.TcmReportDataBean;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class ImplWatchTheme extends ImplBase {
    /**
     * State for one transfer, reset by themeRequest whenever the path changes.
     */
    private String filePath;
    private int receivedSize;
    private long startTime;

    public ImplWatchTheme() {
        super(EnFunctionType.WATCH_THEME);
    }

    /**
     * For SEND_FILE_DATA, path names the file that receives what the band sends; a new path
     * starts a new transfer. status 1 asks the band to send; the plain framing carries no index.
     */
    public void themeRequest(EnThemeOption option, EnRequestMode mode, byte[] path, int index, int status) {
        String file = new String(path, StandardCharsets.UTF_8);
        // Repeating the request with the same path keeps the counters, so after 1000 bytes the
        // count continues from 1000.
        if (option == EnThemeOption.SEND_FILE_DATA && !file.equals(filePath)) {
            filePath = file;
            receivedSize = 0;
            startTime = System.currentTimeMillis();
        }
        sendRequest(option.getCommandType(), mode, status);
    }

    @Override
    protected void onDeviceData(byte[] frame, DataBeanBase bean) {
        InWatchThemeResponse response = (InWatchThemeResponse) inBaseResponse;
        if (!(bean instanceof TcmReportDataBean)) {
            response.themeConfigResponse(bean);
            return;
        }
        byte[] data = ((TcmReportDataBean) bean).getDataBytes();
        // Opened for appending on each packet, so packets land in arrival order after any bytes
        // already in the file.
        try (FileOutputStream out = new FileOutputStream(filePath, true)) {
            out.write(data);
        } catch (IOException e) {
            // A failed write doesn't drop the packet: the error text goes into statusStr and its
            // size is still counted.
            NativeLib.fill(bean, "statusStr", e.getMessage());
        }
        receivedSize += data.length;
        NativeLib.fill(bean, "receivedSize", receivedSize,
                "timeConsuming", (System.currentTimeMillis() - startTime) / 1000.0);
        response.themeDataResponse(bean);
    }
}
