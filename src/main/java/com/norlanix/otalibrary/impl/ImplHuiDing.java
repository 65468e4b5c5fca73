/*
 * Runs a firmware update through EasyDfu2 and relays its start, progress, completion and error
 * callbacks to the listener held in the base class. The constructor wires this relay once.
 * setInOtaStateListener and setOtaData only store values and return this for chaining, so both
 * belong before startOta, which takes the context and connected device from bzlOperateManager.
 */
package com.norlanix.otalibrary.impl;

import android.util.Log;

import com.ralmetro.ble.gr.toolbox.app.libfastdfu.DfuProgressCallback;
import com.ralmetro.ble.gr.toolbox.app.libfastdfu.EasyDfu2;
import com.norlanix.otalibrary.InOtaStateListener;

import java.io.InputStream;

public class ImplHuiDing extends ImplOtaBase {
    private static final String TAG = "ImplHuiDing";

    private final EasyDfu2 dfu2 = new EasyDfu2();

    public ImplHuiDing() {
        dfu2.setListener(new DfuProgressCallback() {
            @Override
            public void onDfuStart() {
                Log.i(TAG, "onDfuStart: ");
                // Each callback checks the listener first, because one may never have been set;
                // without it the event is only logged.
                if (inOtaStateListener != null) {
                    inOtaStateListener.otaStart();
                }
            }

            @Override
            public void onDfuProgress(int progress) {
                Log.i(TAG, "onDfuProgress: " + progress);
                if (inOtaStateListener != null) {
                    inOtaStateListener.otaProgress(progress);
                }
            }

            @Override
            public void onDfuComplete() {
                Log.i(TAG, "onDfuComplete: ");
                if (inOtaStateListener != null) {
                    inOtaStateListener.otaComplete();
                }
            }

            @Override
            public void onDfuError(String message, Error error) {
                Log.e(TAG, "onDfuError: " + message, error);
                if (inOtaStateListener != null) {
                    // The listener gets code 0 and the Error's own message, while the callback's
                    // message string goes only to the log.
                    inOtaStateListener.otaError(0, error.getMessage());
                }
            }
        });
    }


    @Override
    public ImplOtaBase setInOtaStateListener(InOtaStateListener inOtaStateListener) {
        super.initOtaStateListener(inOtaStateListener);
        return this;
    }

    @Override
    public ImplOtaBase setOtaData(InputStream otaInputStream) {
        this.otaInputStream = otaInputStream;
        return this;
    }

    @Override
    public void startOta() {
        Log.i(TAG, "startOta: ");

        // Without a stream the update is not started; the Throwable is only logged for its stack
        // trace and is never thrown.
        if (otaInputStream != null) {
            // The last argument is parsed from hexadecimal text into an int before the call.
            dfu2.startDfuInCopyMode(bzlOperateManager.getmContext(), bzlOperateManager.getConnectDevice(), otaInputStream, Integer.valueOf("01090000", 16));
        } else {
            Log.e(TAG, "startOta: ", new Throwable("You should call setOtaData(@NonNull InputStream otaStreamData) before this operation!.......") );
        }
    }
}
