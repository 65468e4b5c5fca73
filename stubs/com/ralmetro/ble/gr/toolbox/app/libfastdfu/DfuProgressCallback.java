package com.ralmetro.ble.gr.toolbox.app.libfastdfu;

/**
 * Stand-in for the DFU library's progress callback: not served by any registry; a plain interface
 * with the four callbacks EasyDfu2 reports.
 */
public interface DfuProgressCallback {

    void onDfuStart();

    void onDfuProgress(int progress);

    void onDfuComplete();

    void onDfuError(String message, Error error);
}
