/*
 * Static conversion helpers between bytes, bit strings, hex strings, Unicode escapes and integers.
 * It also stores a device address and name in SharedPreferences, reads a content URI into memory,
 * and formats dates and minutes. The preferences file is the only shared state, and each get
 * returns null until the matching put has stored a value. Byte order differs between helpers:
 * chaiFenDataIntTo2Byte puts the low byte first, while intToBytes2, intToBytes3, bytesToInt3 and
 * both getIntFromBytes put the high byte first. Bit order differs too: bytes2Bits2 lists the
 * lowest bit first, and the other bit helpers start with the highest.
 */
package com.app.bluetoothlibrary;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringHelper {
    /**
     * One preferences file holds both keys below; a put and a get see each other's value only
     * through the same file and key.
     */
    private static final String SP_NAME = "bzl_yak_sp_name";
    private static final String BLE_MAC = "bzl_ble_mac";
    private static final String BLE_NAME = "bzl_ble_name";

    /**
     * Blank means null, empty, the literal text "null", or only spaces, tabs, carriage returns and
     * line feeds; other whitespace, such as a form feed, counts as content.
     */
    public static boolean isEmpty(String string) {
        if (string == null || "".equals(string) || "null".equals(string)) {
            return true;
        }
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    public static void putBleMac(Context context, String mac) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(BLE_MAC, mac);
        editor.apply();
    }

    public static String getBleMac(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        return sp.getString(BLE_MAC, null);
    }

    public static void putBleName(Context context, String name) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(BLE_NAME, name);
        editor.apply();
    }

    public static String getBleName(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        return sp.getString(BLE_NAME, null);
    }

    /**
     * Only lengths 4 and 8 are accepted; null or any other length gives 0. An 8-digit string
     * starting with '1' is read as two's complement, e.g. "10000001" -> 129 - 256 = -127, while
     * "1010" gives 10; characters other than 0 and 1 make parseInt throw.
     */
    public static byte bitToByte(String bString) {
        if (bString == null) {
            return 0;
        }
        int length = bString.length();
        if (length != 4 && length != 8) {
            return 0;
        }
        return (byte) ((length == 8) ? (bString.charAt(0) == '0' ? Integer.parseInt(bString, 2)
                : Integer.parseInt(bString, 2) - 256) : Integer.parseInt(bString, 2));
    }

    /**
     * Reads src[0] as the high byte and src[1] as the low byte, both unsigned, e.g. {0x01, 0x02}
     * -> 258; the array needs at least two elements.
     */
    public static int bytesToInt3(byte[] src) {
        return (src[0] & 0xFF) << 8 | src[1] & 0xFF;
    }


    /**
     * Highest bit first; masking each shifted value with 1 drops the copied sign bits, so (byte)
     * 0x85 gives "10000101".
     */
    public static String byteToBit(byte b) {
        return "" + (byte) ((b >> 7) & 0x1) + (byte) ((b >> 6) & 0x1)
                + (byte) ((b >> 5) & 0x1) + (byte) ((b >> 4) & 0x1)
                + (byte) ((b >> 3) & 0x1) + (byte) ((b >> 2) & 0x1)
                + (byte) ((b >> 1) & 0x1) + (byte) ((b >> 0) & 0x1);
    }

    public static String bytes2Bits(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            for (int i = Byte.SIZE - 1; i >= 0; i--) {
                builder.append(((b >> i) & 1) == 0 ? '0' : '1');
            }
        }
        return builder.toString();
    }

    /**
     * Writes bit j of data[i] to index i * 8 + j, so each byte's bits come lowest first, e.g. 0x05
     * -> {1, 0, 1, 0, 0, 0, 0, 0}; null or empty input gives null.
     */
    public static byte[] bytes2Bits2(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        byte temp;
        byte[] bit = new byte[data.length * 8];
        for (int i = 0; i < data.length; i++) {
            for (int j = 0; j < 8; j++) {
                temp = (byte) (data[i] >> j);
                bit[i * 8 + j] = (byte) (temp & 1 & 0xFF);
            }
        }
        return bit;
    }

    /**
     * Pads with leading zeros to a multiple of eight, then packs each group of eight characters
     * highest bit first, e.g. "101" -> "00000101" -> {5}; an empty string gives an empty array.
     */
    public static byte[] bits2Bytes(String bitString) {
        int remainder = bitString.length() % 8;
        int dividend = bitString.length() / 8;

        if (remainder != 0) {
            for (int i = remainder; i < 8; i++) {
                bitString = "0" + bitString;
            }
            dividend++;
        }
        byte[] byteArr = new byte[dividend];

        for (int i = 0; i < dividend; i++) {
            for (int j = 0; j < 8; j++) {
                byteArr[i] <<= 1;
                byteArr[i] |= bitString.charAt(i * 8 + j) - '0';
            }
        }
        return byteArr;
    }

    public static String convertHexToString(String hex) {
        StringBuilder sb = new StringBuilder();
        // Each pair of hex digits becomes one char with a code from 0 to 255; the loop bound skips
        // an odd trailing digit, e.g. "41420" -> "AB".
        for (int i = 0; i < hex.length() - 1; i += 2) {
            String output = hex.substring(i, (i + 2));
            int decimal = Integer.parseInt(output, 16);
            sb.append((char) decimal);
        }
        return sb.toString();
    }

    public static byte[] hexToByteArray(String hex) {
        int byteLen = hex.length();
        byte[] ret;
        // An odd-length string gets a leading zero, and byteLen is raised to match so the loop
        // walks the padded string, e.g. "abc" -> "0abc" -> {0x0a, 0xbc}.
        if (byteLen % 2 == 1) {
            ++byteLen;
            ret = new byte[byteLen / 2];
            hex = "0" + hex;
        } else {
            ret = new byte[byteLen / 2];
        }

        for (int i = 0; i < byteLen; i += 2) {
            ret[i / 2] = hexToByte(hex.substring(i, i + 2));
        }

        return ret;
    }

    public static byte hexToByte(String invalue) {
        // The cast keeps the low eight bits, so "ff" gives -1.
        return (byte) Integer.parseInt(invalue, 16);
    }

    /**
     * 字节转换成16进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        // Negative bytes are raised by 256 to their unsigned value, and values below 16 get a
        // leading '0', so every byte yields two lowercase digits, e.g. -1 -> "ff" and 5 -> "05".
        StringBuffer hex = new StringBuffer();
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                hex.append(0);
            }
            hex.append(Integer.toHexString(digital));
        }
        return hex.toString();
    }

    /**
     * The first six bytes as a MAC address, e.g. AA:BB:CC:DD:EE:FF; shorter data gives fewer
     * groups.
     */
    public static String hexToMacString(byte[] bytes) {
        StringBuilder mac = new StringBuilder();
        for (int i = 0; i < Math.min(6, bytes.length); i++) {
            if (i > 0) {
                mac.append(':');
            }
            // For a Byte argument %02X prints the unsigned value, so (byte) -1 gives "FF".
            mac.append(String.format("%02X", bytes[i]));
        }
        return mac.toString();
    }

    /**
     * Two lowercase digits per byte, except that a zero byte gives an empty string, e.g. 0x0a ->
     * "0a" and 0x00 -> "".
     */
    public static String byteToHex(byte src) {
        String string = Integer.toHexString(src & 0xFF);
        if (string.length() == 1) {
            string = "0" + string;
        }
        if (string.equals("00")) {
            string = "";
        }
        return string;
    }

    /**
     * Codes of odd length get a leading "0"; two-digit codes are then padded with "00", and halves
     * are swapped, e.g. 'A' -> "0041", '\n' -> "000a", 0x100 -> "0001" and 0x4e2d -> "2d4e".
     */
    public static String strToUnicodeStrLower(String text) {
        char[] chars = text.toCharArray();
        String unicodeBytes = "";
        for (int i = 0; i < chars.length; i++) {
            String hexB = Integer.toHexString(chars[i]);
            if (hexB.length() % 2 == 1) {
                hexB = "0" + hexB;
            }
            if (hexB.length() <= 2) {
                hexB += "00";
            }
            unicodeBytes += hexB.substring(2, 4) + hexB.substring(0, 2);
        }
        System.out.println("unicodeBytes is: " + unicodeBytes);
        return unicodeBytes;
    }

    /**
     * Prefixes each code with backslash-u. Shorter codes get zeros in front up to four digits, so 'A'
     * ends in 0041.
     */
    public static String strToUnicodeStr(String text) {
        char[] chars = text.toCharArray();
        String unicodeBytes = "";
        // Works per UTF-16 char, so a character outside the Basic Multilingual Plane is written as
        // two escapes, one for each surrogate.
        for (int i = 0; i < chars.length; i++) {
            String hexB = Integer.toHexString(chars[i]);
            if (hexB.length() < 4) {
                hexB = "0000".substring(hexB.length()) + hexB;
            }
            unicodeBytes = unicodeBytes + "\\u" + hexB;
        }

        return unicodeBytes;
    }

    public static String getCurrentDate() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return dateFormat.format(date);
    }

    /**
     * mins: total min, such as 120, equals 02:00
     */
    public static String minuteToDateFormat(int mins) {
        // Hours are not wrapped at 24, e.g. 1500 -> 25 h 0 min -> "25:00".
        int h = mins / 60;
        int m = mins % 60;
        String minStr = m <= 9 ? ("0" + m) : m + "";
        String hourStr = h <= 9 ? ("0" + h) : h + "";
        return hourStr + ":" + minStr;
    }

    public static byte[] readSourceFileBin(Context context, Uri uri) {
        ContentResolver cr = context.getContentResolver();
        ByteArrayOutputStream outputStream;

        // Any failure to open or read, including a null stream from the resolver, is caught and
        // gives null, so callers must check for null.
        try (InputStream in = cr.openInputStream(uri)) {
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = in.read(buffer, 0, buffer.length)) >= 0) {
                outputStream.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("zdw", "升级文件not found");
            return null;
        }
        byte[] binByteArr = outputStream.toByteArray();
        Log.i("zdw", "orignal len:" + binByteArr.length);
        return binByteArr;
    }

    /**
     * Highest bit first, matching byteToBit, e.g. 0x85 -> {1, 0, 0, 0, 0, 1, 0, 1}; bytes2Bits2
     * uses the opposite order.
     */
    public static byte[] byteToBitArr(byte b) {
        return new byte[]{
                (byte) (((b) >> 7) & 0x1),
                (byte) (((b) >> 6) & 0x1),
                (byte) (((b) >> 5) & 0x1),
                (byte) (((b) >> 4) & 0x1),
                (byte) (((b) >> 3) & 0x1),
                (byte) (((b) >> 2) & 0x1),
                (byte) (((b) >> 1) & 0x1),
                (byte) ((b) & 0x1)
        };
    }

    /**
     * Keeps only the low 16 bits, low byte first, e.g. 0x1234 -> {0x34, 0x12}; intToBytes3 gives
     * the same bytes in the opposite order.
     */
    public static byte[] chaiFenDataIntTo2Byte(int data) {
        byte[] size = new byte[2];
        size[0] = (byte) data;
        size[1] = (byte) (data >> 8);
        return size;
    }

    /**
     * The first argument is the high byte, and both are read unsigned, e.g. (0x12, 0x34) -> 4660.
     */
    public static int getIntFromBytes(byte dataByte1, byte dataByte2) {
        return ((dataByte1 & 0xff) << 8) | (dataByte2 & 0xff);
    }

    public static int getIntFromBytes(byte dataByte1, byte dataByte2, byte dataByte3, byte dataByte4) {
        return ((dataByte1 & 0xff) << 24) | ((dataByte2 & 0xff) << 16) | ((dataByte3 & 0xff) << 8) | (dataByte4 & 0xff);
    }

    /*
     *将int类型的数据转换为一个包含四个字节的byte数组，大端模式
     */
    public static byte[] intToBytes2(int data) {
        byte[] bytes = new byte[4];
        // The shift copies the sign bit into the upper bits, but the cast keeps only the low
        // eight, e.g. 0x12345678 -> {0x12, 0x34, 0x56, 0x78}.
        bytes[0] = (byte) ((data & 0xff000000) >> 24);
        bytes[1] = (byte) ((data & 0x00ff0000) >> 16);
        bytes[2] = (byte) ((data & 0x0000ff00) >> 8);
        bytes[3] = (byte) (data & 0x000000ff);
        return bytes;
    }

    /**
     * 将int类型的数据转换为一个包含两个字节的byte数组，大端模式
     */
    public static byte[] intToBytes3(int data) {
        byte[] writeBuff = new byte[2];
        // Bits above 16 are dropped, e.g. 70000 (0x11170) -> {0x11, 0x70}.
        writeBuff[0] = (byte) ((data & 0x0000ff00) >> 8);
        writeBuff[1] = (byte) (data & 0x000000ff);
        return writeBuff;
    }

}
