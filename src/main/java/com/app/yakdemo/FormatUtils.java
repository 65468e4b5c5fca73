/*
 * Normalizes a MAC address string to uppercase, colon-separated form. Spaces are stripped, an
 * already formatted value comes back as is, and anything else must be exactly 12 characters, which
 * are split into pairs.
 */
package com.app.yakdemo;

public class FormatUtils {
    public static String formatMacAddress(String mac){
        mac = mac.replace(" ","");
        mac = mac.toUpperCase();

        // 使用正则表达式检查 MAC 地址是否已经格式化
        if (mac.matches("([0-9A-F]{2}:){5}[0-9A-F]{2}")) {
            return mac;
        }

        if (mac.length() != 12) {
            throw new IllegalArgumentException("MAC 地址必须为 12 位");
        }

        StringBuilder sb = new StringBuilder();
        // For example, a1b2c3d4e5f6 becomes A1:B2:C3:D4:E5:F6.
        for (int i = 0; i < mac.length(); i += 2) {
            if (i > 0) {
                sb.append(":");
            }
            sb.append(mac, i, i + 2);
        }
        return sb.toString();
    }
}
