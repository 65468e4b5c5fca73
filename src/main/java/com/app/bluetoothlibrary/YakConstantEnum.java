/*
 * Keeps the GATT service, write and notify characteristic UUIDs in mutable static fields, and
 * updateConfig replaces them based on substrings of a device name. The three lookups test the same
 * substrings in the same order, so one branch picks all three values. A name matching none of them
 * yields text that UUID.fromString rejects, and the caught exception leaves the fields as they
 * were.
 */
package com.app.bluetoothlibrary;

import java.util.UUID;

public class YakConstantEnum {

    public static UUID YAK_SERVICE_UUID = UUID.fromString(
            "C7E6FAE0-E966-1000-8000-BEF9C723DF6A");
    public static UUID YAK_NOTIFY_UUID = UUID.fromString("C7E6FAE1-E966-1000-8000-BEF9C723DF6A");
    public static UUID YAK_WRITE_UUID = UUID.fromString("C7E6FAE2-E966-1000-8000-BEF9C723DF6A");
    /**
     * updateConfig never changes these two.
     */
    public static UUID YAK_FD0 = UUID.fromString("0000FFD0-0000-1000-8000-00805F9B34FB");
    public static UUID YAK_FD2 = UUID.fromString("0000FFD2-0000-1000-8000-00805F9B34FB");

    /**
     * The service lookup runs first, so when no family matches, the exception comes before any
     * assignment; a null name fails in contains and is caught the same way.
     */
    public static void updateConfig(String name) {
        try {
            YAK_SERVICE_UUID = UUID.fromString(getService(name));
            YAK_WRITE_UUID = UUID.fromString(getWrite(name));
            YAK_NOTIFY_UUID = UUID.fromString(getNotify(name));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks run in order, so a name containing both "YAK" and "J1" gets the first family.
     */
    private static String getService(String name) {
        if (name.contains("YAK") || name.contains("300B") || name.contains("BOND")
                || name.contains("HLA-200")) {
            return "C7E6FAE0-E966-1000-8000-BEF9C723DF6A";
        } else if (name.contains("J1")) {
            return "F1080001-0451-4000-B000-000000000000";
        } else if (name.contains("Unigear")) {
            return "46697266-6C69-6573-6553-657276696365";
        } else {
            return "no service uuid match device for " + name;
        }
    }

    private static String getWrite(String name) {
        if (name.contains("YAK") || name.contains("300B") || name.contains("BOND")
                || name.contains("HLA-200")) {
            return "C7E6FAE2-E966-1000-8000-BEF9C723DF6A";
        } else if (name.contains("J1")) {
            return "F1080003-0451-4000-B000-000000000000";
        } else if (name.contains("Unigear")) {
            return "46697266-6C69-6573-6552-776E75756964";
        } else {
            return "no write uuid match device for " + name;
        }
    }

    private static String getNotify(String name) {
        if (name.contains("YAK") || name.contains("300B") || name.contains("BOND")
                || name.contains("HLA-200")) {
            return "C7E6FAE1-E966-1000-8000-BEF9C723DF6A";
        } else if (name.contains("J1")) {
            return "F1080002-0451-4000-B000-000000000000";
        } else if (name.contains("Unigear")) {
            // Same UUID as the Unigear write characteristic.
            return "46697266-6C69-6573-6552-776E75756964";
        } else {
            return "no notify uuid match device for " + name;
        }
    }

}
