/*
 * Read-only music control request holding a raw control code, which getControlType translates into
 * the nested enum.
 */
package com.app.yakimplibrary.beans.control;

import com.app.yakimplibrary.beans.DataBeanBase;

/**
 * 音乐控制
 */
public class ConMusicResp extends DataBeanBase {
    private int controlCode;

    /**
     * 获取控制类型
     */
    public EnMusicControlType getControlType() {
        // Resolves the code on each call. Codes other than 1 to 6 map to unknown, as does the
        // default 0, and 255 matches unknown's own code.
        return EnMusicControlType.getType(controlCode);
    }

    public int getControlCode() {
        return this.controlCode;
    }

    @Override
    public String toString() {
        return "ConMusicResp{" +
                "controlCode=" + controlCode +
                ", commandType=" + commandType +
                ", deviceVersion='" + deviceVersion + '\'' +
                '}';
    }

    public enum EnMusicControlType{
        start(0x01),
        pause(0x02),
        pre_song(0x03),
        next(0x04),
        volume_up(0x05),
        volume_down(0x06),
        unknown(0xFF);

        private int code;

        EnMusicControlType(int code) {
            this.code = code;
        }

        /**
         * Linear scan over all constants. For example, 0x04 returns next, while 0x07 matches
         * nothing and falls through to unknown, so the method never returns null.
         */
        public static EnMusicControlType getType(int code){
            for (EnMusicControlType value : EnMusicControlType.values()) {
                if (value.code == code) {
                    return value;
                }
            }
            return unknown;
        }
    }
}
