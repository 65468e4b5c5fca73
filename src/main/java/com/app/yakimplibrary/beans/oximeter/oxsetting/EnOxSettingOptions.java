/*
 * Lists the eight oximeter setting commands, from reading basic device info and battery level to
 * setting user info, time, language and display direction. Each is paired with a one-byte command
 * code, 0x01 through 0x08 in declaration order.
 */
package com.app.yakimplibrary.beans.oximeter.oxsetting;

public enum EnOxSettingOptions {

    ObtainBasicDeviceInformation(0x01),//获取设备基础信息
    ObtainTheBatteryPowerOfTheDevice(0x02),//获取设备电池电量
    SetPersonalInformation(0x03),//设置当前用户的个人信息
    SetDeviceTime(0x04),//设置设备的当前时间
    ReadDeviceLanguage(0x05),//读取设备当前语言
    SynchronousDeviceLanguage(0x06),//同步设备当前语言
    ReadTheDeviceDisplayDirection(0x07),//读取设备显示方向
    SetTheDeviceDisplayDirection(0x08);//设置设备显示方向

    private int commandType;

    EnOxSettingOptions(int commandType) {
        this.commandType = commandType;
    }

    public int getCommandType() {
        return commandType;
    }
}
