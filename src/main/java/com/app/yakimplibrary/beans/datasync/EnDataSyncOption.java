/*
 * Names the data sync commands, each tied to a numeric code, and maps a received code back to its
 * constant. getCommandType gives the code for a constant, and getEnDataOption does the reverse
 * through an explicit switch, falling back to UNKNOWN for any code it does not list.
 */
package com.app.yakimplibrary.beans.datasync;

/**
 * @type enum
 * 作用：数据同步指令
 */
public enum EnDataSyncOption {

    SYNCHRONIZE_ACTIVITY_TOTAL_DATA(0x01),//同步活动总数据
    SYNCHRONIZE_CURRENT_HEALTH_DATA(0x02),//同步实时健康数据
    SYNCHRONIZED_SLEEP_OUTCOME(0x03),//同步 睡眠结果
    SYNCHRONOUS_HEART_RATE_REPORT_DATA(0x04),//同步心率报告数据
    /**
     * Code 0x05 has no constant, so getEnDataOption returns UNKNOWN for it.
     */
    SYNCHRONOUS_SPORTS_DATA(0x06),//同步 运动 数据
    SYNCHRONOUS_HEART_RATE_DATA(0x07),//同步心率数据
    SYNCHRONIZE_BLOOD_OXYGEN_DATA(0x08),//同步血氧数据
    SYNCHRONIZED_TEMPERATURE_DATA(0x09),//同步 温度 数据
    SYNCHRONIZE_STEP_DATA(0x0A),//同步 步数 数据
    SYNCHRONIZED_SLEEP_DATA(0x0B),//同步 睡眠 数据
    SYNCHRONIZED_BLOOD_PRESSURE_DATA(0x0C),//同步 血压 数据
    SYNCHRONOUS_ROOM_TEMPERATURE_DATA(0x0D),//同步 室温 数据
    SYNCHRONIZE_MOTION_DATA(0x0E),//同步体动数据
    SYNCHRONIZE_RRI_DATA(0x0F),//同步 RRI 数据
    SYNCHRONIZE_RESPIRATORY_RATE_DATA(0x10),//Sync respiration rate data
    SYNCHRONIZE_CUS_HEART_DATA(0x11),//同步 自定义心率 数据
    SYNCHRONIZE_HEALTH_DATA_SAMSUNG(0x12),
    SYNCHRONIZE_BIA_HISTORY_DATA_SAMSUNG(0x13),
    /**
     * UNKNOWN is the fallback result of getEnDataOption; its own code 0x00 has no case and reaches
     * the default branch, which gives UNKNOWN too.
     */
    UNKNOWN(0x00);

    /**
     * Holds the numeric code passed to the constructor; it is the value getCommandType returns and
     * matches the switch cases below.
     */
    private int commandType;

    EnDataSyncOption(int commandType) {
        this.commandType = commandType;
    }

    public int getCommandType() {
        return commandType;
    }

    /**
     * Looks the code up case by case rather than by scanning values(), so a new constant also
     * needs a matching case or its code will map to UNKNOWN. For example 0x0A gives
     * SYNCHRONIZE_STEP_DATA, while 0x05 or 0x14 gives UNKNOWN.
     */
    public static EnDataSyncOption getEnDataOption(int cmd) {

        // Starting from UNKNOWN means the default branch only has to break; any negative or
        // unlisted code keeps this value.
        EnDataSyncOption dataSyncOption = UNKNOWN;
        switch (cmd) {
            case 0x01:
                dataSyncOption = SYNCHRONIZE_ACTIVITY_TOTAL_DATA;
                break;
            case 0x02:
                dataSyncOption = SYNCHRONIZE_CURRENT_HEALTH_DATA;
                break;
            case 0x03:
                dataSyncOption = SYNCHRONIZED_SLEEP_OUTCOME;
                break;
            case 0x04:
                dataSyncOption = SYNCHRONOUS_HEART_RATE_REPORT_DATA;
                break;
            case 0x06:
                dataSyncOption = SYNCHRONOUS_SPORTS_DATA;
                break;
            case 0x07:
                dataSyncOption = SYNCHRONOUS_HEART_RATE_DATA;
                break;
            case 0x08:
                dataSyncOption = SYNCHRONIZE_BLOOD_OXYGEN_DATA;
                break;
            case 0x09:
                dataSyncOption = SYNCHRONIZED_TEMPERATURE_DATA;
                break;
            case 0x0A:
                dataSyncOption = SYNCHRONIZE_STEP_DATA;
                break;
            case 0x0B:
                dataSyncOption = SYNCHRONIZED_SLEEP_DATA;
                break;
            case 0x0C:
                dataSyncOption = SYNCHRONIZED_BLOOD_PRESSURE_DATA;
                break;
            case 0x0D:
                dataSyncOption = SYNCHRONOUS_ROOM_TEMPERATURE_DATA;
                break;
            case 0x0E:
                dataSyncOption = SYNCHRONIZE_MOTION_DATA;
                break;
            case 0x0F:
                dataSyncOption = SYNCHRONIZE_RRI_DATA;
                break;
            case 0x10:
                dataSyncOption = SYNCHRONIZE_RESPIRATORY_RATE_DATA;
                break;
            case 0x11:
                dataSyncOption = SYNCHRONIZE_CUS_HEART_DATA;
                break;
            case 0x12:
                dataSyncOption = SYNCHRONIZE_HEALTH_DATA_SAMSUNG;
                break;
            case 0x13:
                dataSyncOption = SYNCHRONIZE_BIA_HISTORY_DATA_SAMSUNG;
                break;
            default:
                break;
        }

        return dataSyncOption;
    }
}
