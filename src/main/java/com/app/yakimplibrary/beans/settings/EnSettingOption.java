package com.app.yakimplibrary.beans.settings;

/**
 * @Description:
 * 公共类指令
 */
public enum EnSettingOption {
    /**
     * Codes start at 0x02 and have gaps: 0x23 to 0x29, 0x2C to 0x2F, 0x3A to 0x3F, and 0x41 to
     * 0xA0.
     */
    SOFTWARE_VERSION_NAME(0x2),//设备固件版本

    SUPPORTED_FEATURES(0x3),//设备支持功能

    TIME(0x4),//当前UTC时间

    USERINFO(0x5),

    LANGUAGE(0x6),//设备语言

    BATTERY_LEVEL(0x7),//获取电池电量

    HOUR_FORMAT(0x8),//小时格式

    LIGHT_UP_THE_SCREEN(0x9),//抬手亮屏

    DND_MODE(0x0A),//勿扰模式

    SEDENTARY_REMINDER(0x0B),//久坐提醒

    SCREEN_ON_TIME(0x0C),//屏幕点亮时间

    BRILLIANCE_CONTROL(0x0D),//亮度控制

    TOPIC_SWITCHING(0x0E),//切换主题

    MOTION_TARGET(0x0F),//运动目标

    ALARM_CLOCK(0x10),//闹钟

    MSG_PUSH_SWITCH(0x11),//消息推送开关

    DAYS_STORED(0x12),//存储天数

    WEATHER(0x13),//天气

    WOMEN_HEALTH(0x14),//女性经期

    MESSAGE_SEND(0x15),//短信发送

    TCM_REPORT(0x16),//中医体质

    BLOOD_PRESSURE_MODEL(0x17),//血压模式

    AUTOMATIC_HEART_RATE_COLLECTION_CONFIGURATION(0x18),//自动采集心率配置

    AUTOMATIC_BLOOD_OXYGEN_COLLECTION_CONFIGURATION(0x19),//自动采集血氧配置

    AUTOMATIC_BLOOD_PRESSURE_COLLECTION_CONFIGURATION(0x1A),//自动采集血压配置

    AUTOMATIC_TEMPERATURE_COLLECTION_CONFIGURATION(0x1B),//自动采集体温配置

    AUTOMATIC_ROOM_TEMPERATURE_COLLECTION_CONFIGURATION(0x1C),//自动采集环境温度配置

    AUTOMATIC_STEP_COLLECTION_CONFIGURATION(0x1D),//自动采集计步配置

    AUTOMATIC_SLEEP_COLLECTION_CONFIGURATION(0x1E),//自动采集睡眠配置

    AUTOMATIC_PHYSICAL_ACQUISITION_CONFIGURATION(0x1F),//自动采集体力配置

    AUTOMATIC_RRI_INTERVAL_CONFIGURATION(0x20),//自动采集心率变异性配置

    UNIT_SETTING(0x21),//单位设置

    HEALTH_DETECTION_VS_ANTI_LOST(0x22),//自动健康监测与防丢获取与设置

    DEVICE_UID(0x2A),//设备uid

    DELETE_TCM_DATA(0x2B),//删除中医体质数据

    BLUETOOTH_BROADCAST_CONFIGURATION(0x30),//蓝牙广播配置

    CONTACTS(0x31),//紧急联系人

    CHARGE_STATUS(0x32),//充电器状态

    SOS_FROM_WATCH(0x33),//手表端触发SOS电话

    ALARM_THRESHOLD_SETTING(0x34),//告警阈值设置


    GLOBAL_COLLECTION_CONFIGURATION(0x35),//全局采集配置

    BIA_COLLECT_TIME_CONFIGURATION(0x36),//设置体脂采集时间配置


    PHILIPS_SLEEP_RESULT(0x37),



    SAMSUNG_META_DATA(0x38),// 开关读取指令(sleep)


    SAMSUNG_SWITCH_SETTING(0x39),// 开关设置指令(sleep)

    samsung_BP6A_WRITE(0x40),

    REMINDER_HISTORY(0xA1);//设备提醒历史





    /**
     * Each code must stay unique. getOptionType returns the first matching constant in declaration
     * order, so a duplicate code would make the later constant unreachable.
     */
    private int commandType;

    EnSettingOption(int commandType) {
        this.commandType = commandType;
    }

    /**
     * A linear scan over values(), which allocates a new array on each call. Returns null for
     * unknown codes such as 0x01 or 0x23, so callers must check for null.
     */
    public static EnSettingOption getOptionType(int type) {
        for (EnSettingOption c : values()) {
            if (c.getCommandType() == type) {
                return c;
            }
        }
        return null;
    }

    public int getCommandType() {
        return commandType;
    }

}
