/*
 * Maps the two oximeter data-listening commands, start and stop real-time monitoring, to command
 * codes 0x01 and 0x02.
 */
package com.app.yakimplibrary.beans.oximeter.data;

public enum EnOxDataOptions {

    StartDataListening(0x01),//开启数据实时监测
    EndDataListening(0x02);//关闭数据实时监测

    private int commandType;

    EnOxDataOptions(int commandType) {
        this.commandType = commandType;
    }

    public int getCommandType() {
        return commandType;
    }
}
