package com.norlanix.otalibrary.impl.furuikun;

import com.norlanix.otalibrary.InOtaStateListener;

/**
 * An update listener that is also told when the OTA link connects and disconnects.
 */
public interface InFuOtaListener extends InOtaStateListener {

    void otaConnected();

    void otaDisconnect();
}
