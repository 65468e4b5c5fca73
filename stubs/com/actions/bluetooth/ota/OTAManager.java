package com.actions.bluetooth.ota;

import android.content.Context;
import android.util.Log;

import com.actions.ibluz.factory.IBluzDevice;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stand-in for the OTA SDK's OTAManager: not served by any registry; a plain replacement that
 * reads the OTA file and reports status and progress on the calling thread. Nothing is sent to a
 * device. Status codes: 2 preparing, 3 prepared, 4 transferring, 5 transferred.
 */
public class OTAManager {
    private static final String TAG = "OTAManager";

    private static final int CHUNK_SIZE = 512;
    private static final int ERROR_READ_FILE = 1;

    public interface OTAListener {

        void onStatus(int status);

        void onAudioDataReceived(int audioType, int audioChannelNum, byte[] audioData);

        void onRemoteStatusReceived(RemoteStatus remoteStatus);

        void onProgress(int sent, int total);

        void onError(int code, String message);

        void onWriteBytes(int count);
    }

    private OTAListener listener;
    private String otaFile;
    private boolean cancelled;

    public OTAManager(Context context, IBluzDevice.IO io) {
        Log.i(TAG, "OTAManager: " + io);
    }

    public void setListener(OTAListener listener) {
        this.listener = listener;
    }

    public void setOTAFile(String path) {
        this.otaFile = path;
    }

    public void prepare() {
        Log.i(TAG, "prepare: " + otaFile);
        cancelled = false;
        status(2);
        status(3);
    }

    /**
     * Reads the whole file first, so a bad path reports onError before any status. The listener
     * may cancel or release from any callback; the transfer then stops.
     */
    public void upgrade() {
        Log.i(TAG, "upgrade: " + otaFile);
        byte[] data;
        try {
            if (otaFile == null) {
                throw new IOException("no OTA file set");
            }
            data = Files.readAllBytes(new File(otaFile).toPath());
        } catch (IOException e) {
            Log.i(TAG, "upgrade: read failed " + e.getMessage());
            if (listener != null) {
                listener.onError(ERROR_READ_FILE, "read OTA file failed: " + e.getMessage());
            }
            return;
        }
        cancelled = false;
        status(4);
        int sent = 0;
        while (sent < data.length && !cancelled) {
            int n = Math.min(CHUNK_SIZE, data.length - sent);
            sent += n;
            if (listener != null) {
                listener.onWriteBytes(n);
            }
            if (listener != null) {
                listener.onProgress(sent, data.length);
            }
        }
        if (!cancelled) {
            status(5);
        }
    }

    public void cancel() {
        Log.i(TAG, "cancel: ");
        cancelled = true;
    }

    public void release() {
        Log.i(TAG, "release: ");
        cancelled = true;
        listener = null;
    }

    private void status(int status) {
        if (listener != null && !cancelled) {
            listener.onStatus(status);
        }
    }
}
