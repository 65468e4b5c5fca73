package com.app.yakimplibrary.beans.control;

/**
 * @type enum
 * 作用：控制指令码
 */
public enum EnControlOption {
    /**
     * Constants are not declared in code order, since 0x10 and 0x11 come before 0x0A. So ordinal()
     * never matches the code; always use getCommandType().
     */
    CONTROL_INI(0x00),//控制初始化
    SYSTEMS_CONTROL(0x01),//休眠控制
    UNBIND_DEVICE(0x02),//解除设备绑定 控制
    CLEAR_HISTORY(0x03),//清除手表历史数据 控制
    FIND_WATCH(0x04),//查找手表 控制
    FIND_PHONE(0x05),//查找手机 控制
    TAKE_PICTURE(0x06),//远程拍照 控制
    HEART_ALERT(0x07),//心率告警 控制：开始监控，停止监控 阀值，心率报警平滑系数
    SOS_CONTROL(0x08),//SOS 控制 开关
    CONTROL_SPORT(0x09),//运动健身控制
    ECG_COLLECTION_UPLOAD(0x10),//心电 采集/上传 控制
    CONTROL_ECG_COLLECTION(0x11),//控制心电采集
    CONTROLLED_HEART_RATE_ACQUISITION(0x0A),//控制心率采集
    CONTROL_BLOOD_OXYGEN_COLLECTION(0x0B),//控制血氧采集
    CONTROLLED_BLOOD_PRESSURE_COLLECTION(0x0C),//控制血压采集
    TEMPERATURE_ACQUISITION_CONTROL(0x0D),//控制体温采集
    CONTROLLED_ROOM_TEMPERATURE_ACQUISITION(0x0E),//控制室温采集
    CONTROLLED_RRI_COLLECTION(0x0F),//控制 RRI 采集

    //20代表三星项目的指令
    ECG_COLLECTION_SAMSUNG(20), // three's ecg measure
    /**
     * The codes 20 to 24 here are decimal, that is 0x14 to 0x18. They sit between 0x11 and 0x19
     * without clashing, and decimal 20 is not 0x20, which belongs to
     * CON_RESPIRATION_RATE_COLLECTION.
     */
    ECG_DATA_TRANSMISSION_SAMSUNG(21), // three's ecg data transmission
    TEMPERATURE_COLLECTION_SAMSUNG(22), // three's temperature measure
    PPG_COLLECTION_SAMSUNG(23), // three's ppg measure
    PPG_TRANSMISSION_SAMSUNG(24), // three's ppg data transmission
    BIA_CALIBRATION_SAMSUNG(0x19), // three's bia status callBack

    CON_RESPIRATION_RATE_COLLECTION(0x20),//Control collection of respiration rate
    CON_HEALTH_DETECTION_VS_ANTI_LOST(0x22),//Control health detection when phone is close to watch | set phone for anti lost

    BIA_CALIBRATION_DATA_SAMSUNG(0X1A), // three's bia calibration data callBack
    BIA_USER_DATA_SAMSUNG(0x1B), // three's bia user data callBack
    BIA_CONTROL_SAMSUNG(0x1C), // three's bia measure control
    BIA_DATA_UPLOAD_SAMSUNG(0x1D), // three's bia data callBack

    TEMP_PT_SAMSUNG(0x1E);

    private int commandType;

    EnControlOption(int cmdCode) {
        this.commandType = cmdCode;
    }

    public int getCommandType() {
        return commandType;
    }
}
