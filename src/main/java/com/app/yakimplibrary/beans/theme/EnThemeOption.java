/*
 * Lists theme and file-transfer operations, each tied to a fixed command code that getCommandType
 * returns.
 */
package com.app.yakimplibrary.beans.theme;

public enum EnThemeOption {
    WATCH_THEME_OPTION(1),
    ALL_THEMES(2),
    REQ_SEND_FILE(3),
    SEND_FILE_DATA(4),
    PHILIPS_SLEEP_DATA(5),
    /**
     * Declared last but coded 0, so its ordinal (5) differs from its code. Look codes up with
     * getCommandType, not ordinal().
     */
    CUSTOM_THEMES(0)
    ;

    private int commandType;

    EnThemeOption(int commandType) {
        this.commandType = commandType;
    }

    public int getCommandType() {
        return commandType;
    }
}
