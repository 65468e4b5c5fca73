package com.ralmetro.ble.gr.toolbox.app.libfastdfu;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the DFU library's EasyDfu2: not served by any registry; a plain replacement that
 * reads the image and reports progress, on the calling thread. Nothing is sent to a device.
 */
public class EasyDfu2 {
    private static final String TAG = "EasyDfu2";

    private static final int CHUNK_SIZE = 1024;

    private DfuProgressCallback listener;

    public void setListener(DfuProgressCallback listener) {
        this.listener = listener;
    }

    /**
     * Reports start, then the percent read after each chunk (below 100), then 100 and complete. A
     * failed read reports an error instead and stops. The stream is not closed.
     */
    public void startDfuInCopyMode(Context context, BluetoothDevice device, InputStream stream, int copyAddress) {
        Log.i(TAG, "startDfuInCopyMode: " + device + ", copyAddress " + copyAddress);
        if (listener != null) {
            listener.onDfuStart();
        }
        try {
            int total = stream.available();
            byte[] chunk = new byte[CHUNK_SIZE];
            long read = 0;
            int n;
            while ((n = stream.read(chunk)) != -1) {
                read += n;
                int percent = total > 0 ? (int) Math.min(100, read * 100 / total) : 0;
                if (percent < 100 && listener != null) {
                    listener.onDfuProgress(percent);
                }
            }
            Log.i(TAG, "startDfuInCopyMode: read " + read + " bytes");
        } catch (IOException e) {
            Log.i(TAG, "startDfuInCopyMode: read failed " + e.getMessage());
            if (listener != null) {
                listener.onDfuError("read image failed", new Error(e.getMessage()));
            }
            return;
        }
        if (listener != null) {
            listener.onDfuProgress(100);
            listener.onDfuComplete();
        }
    }
}
