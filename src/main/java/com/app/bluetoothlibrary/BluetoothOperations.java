package com.app.bluetoothlibrary;

import android.content.Context;

/**
 * Handed out by BzlOperateManager.getBluetoothOperations; holds the app's context.
 */
public class BluetoothOperations {
    private final Context context;

    public BluetoothOperations(Context context) {
        this.context = context;
    }
}
