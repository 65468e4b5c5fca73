package com.norlanix.otalibrary;

/**
 * Receives the state of a firmware update: start, progress in percent, completion or an error.
 */
public interface InOtaStateListener {

    void otaStart();

    void otaProgress(int progress);

    void otaComplete();

    void otaError(int code, String message);
}
