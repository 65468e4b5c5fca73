package com.app.yakimplibrary.beans;

/**
 * The function a frame belongs to; its ordinal() is the first byte of the frame.
 */
public enum EnFunctionType {
    SETTING,
    CONTROL,
    DATA_SYNC,
    FACTORY_TEST,
    WATCH_THEME,
    OXIMETER
}
