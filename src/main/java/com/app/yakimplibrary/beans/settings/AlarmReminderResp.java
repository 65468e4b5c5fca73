/*
 * Holds the device's history of alarm reminders as a list of AlarmRespInfo entries, one per alert,
 * each with its type, timestamp and whether it finished. AlarmRespInfo is a non-static inner
 * class, so each entry can only be created through an enclosing AlarmReminderResp instance.
 */
package com.app.yakimplibrary.beans.settings;

import com.app.yakimplibrary.beans.DataBeanBase;

import java.util.ArrayList;

/**
 * 设置告警闹钟提醒
 */
public class AlarmReminderResp extends DataBeanBase {

    private ArrayList<AlarmRespInfo> alarmRespInfoArrayList;

    @Override
    public String toString() {
        return "AlarmReminderResp{" +
                "alarmRespInfoArrayList=" + alarmRespInfoArrayList +
                ", commandType=" + commandType +
                ", deviceVersion='" + deviceVersion + '\'' +
                '}';
    }

    public ArrayList<AlarmRespInfo> getAlarmRespInfoArrayList() {
        return alarmRespInfoArrayList;
    }

    public class AlarmRespInfo extends DataBeanBase {
        private int reminderType;
        private int timestamp;//告警时间的时间戳
        /**
         * Finish state is stored twice, as boolFinish and as finishCode 1 or 0; this class does
         * not tie the two together.
         */
        private boolean boolFinish;
        private int finishCode;//是否告警完成的结果 完成:1 未完成:0

        @Override
        public String toString() {
            return "AlarmReminderResp{" +
                    "reminderType=" + reminderType +
                    ", timestamp=" + timestamp +
                    ", boolFinish=" + boolFinish +
                    ", finishCode=" + finishCode +
                    ", commandType=" + commandType +
                    ", deviceVersion='" + deviceVersion + '\'' +
                    '}';
        }

        public int getReminderType() {
            return reminderType;
        }

        public int getTimestamp() {
            return timestamp;
        }

        /**
         * Returns the same reminderType value as getReminderType.
         */
        public int getTypeValue() {
            return reminderType;
        }

        public boolean isBoolFinish() {
            return boolFinish;
        }

        public int isFinishCode() {
            return finishCode;
        }
    }
}
