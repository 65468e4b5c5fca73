/*
 * Lazily builds one ImplBase for each EnFunctionType and hands them out by type.
 */
package com.app.yakimplibrary.impl;

import com.app.yakimplibrary.beans.EnFunctionType;

import java.util.EnumMap;

/**
 * One impl per function type, made once for the process.
 */
public class ImplCache {
    private static final EnumMap<EnFunctionType, ImplBase> IMPLS = new EnumMap<>(EnFunctionType.class);

    public static synchronized void loadImpl() {
        // A non-empty map means loading is done, so repeated calls keep the first instances.
        if (!IMPLS.isEmpty()) {
            return;
        }
        IMPLS.put(EnFunctionType.SETTING, new ImplSetting());
        IMPLS.put(EnFunctionType.CONTROL, new ImplControl());
        IMPLS.put(EnFunctionType.DATA_SYNC, new ImplDataSync());
        IMPLS.put(EnFunctionType.FACTORY_TEST, new ImplFactoryTest());
        IMPLS.put(EnFunctionType.WATCH_THEME, new ImplWatchTheme());
        IMPLS.put(EnFunctionType.OXIMETER, new ImplOximeter());
    }

    /**
     * The cast is unchecked: asking for the wrong T fails with ClassCastException at the caller's
     * assignment, and before loadImpl the result is null.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends ImplBase> T getImpl(EnFunctionType type) {
        return (T) IMPLS.get(type);
    }
}
