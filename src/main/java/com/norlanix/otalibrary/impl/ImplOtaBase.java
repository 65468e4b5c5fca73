/*
 * Base for firmware-update implementations: it holds the state listener, the image stream and the
 * BLE manager taken from its singleton. Subclasses supply the listener and data setters, declared
 * to return ImplOtaBase, and startOta.
 */
package com.norlanix.otalibrary.impl;

import com.app.bluetoothlibrary.BzlOperateManager;
import com.norlanix.otalibrary.InOtaStateListener;

import java.io.InputStream;

/**
 * A firmware update of the connected band: the listener, the image and the start.
 */
public abstract class ImplOtaBase {
    protected InOtaStateListener inOtaStateListener;
    protected InputStream otaInputStream;
    protected final BzlOperateManager bzlOperateManager = BzlOperateManager.getBzlOperateManagerInstance();

    /**
     * A protected helper that only stores the listener for subclasses.
     */
    protected void initOtaStateListener(InOtaStateListener inOtaStateListener) {
        this.inOtaStateListener = inOtaStateListener;
    }

    public abstract ImplOtaBase setInOtaStateListener(InOtaStateListener inOtaStateListener);

    public abstract ImplOtaBase setOtaData(InputStream otaInputStream);

    public abstract void startOta();
}
