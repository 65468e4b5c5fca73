/*
 * Maps the five system commands, reboot, clear data, reset, power off and firmware upgrade, to
 * command codes 0x01 to 0x05.
 */
package com.app.yakimplibrary.beans.oximeter.system;

public enum EnSystemOptions {
    RebootFirmwareDevice(0x01),//重启固件设备
    ClearData(0x02),//清除数据
    Resetting(0x03),//重置
    PowerOff(0x04),//关机
    FirmwareUpgrade(0x05);//固件升级

    private int commandType;

    EnSystemOptions(int commandType) {
        this.commandType = commandType;
    }

    public int getCommandType() {
        return commandType;
    }
}
