/*
 * Six modes in EnFunctionType's order, so their ordinals match.
 */
package com.app.yakimplibrary;

public enum DataMode {
    SETTINGS,
    CONTROL,
    DATA_SYNC,
    FACTORY_TEST,
    WATCH_THEME,
    OXIMETER
}
