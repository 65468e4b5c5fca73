package com.app.bluetoothlibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.app.yakdemo.FormatUtils;
import com.app.yakimplibrary.beans.util.ByteArrayUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    private static final UUID SERVICE = YakConstantEnum.YAK_SERVICE_UUID;
    private static final UUID WRITE = YakConstantEnum.YAK_WRITE_UUID;
    private static final UUID NOTIFY = YakConstantEnum.YAK_NOTIFY_UUID;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void restoreUuids() {
        YakConstantEnum.YAK_SERVICE_UUID = SERVICE;
        YakConstantEnum.YAK_WRITE_UUID = WRITE;
        YakConstantEnum.YAK_NOTIFY_UUID = NOTIFY;
    }

    @Test
    public void bitsConvertBothWays() {
        assertEquals(5, StringHelper.bitToByte("0101"));
        assertEquals(5, StringHelper.bitToByte("00000101"));
        assertEquals(-1, StringHelper.bitToByte("11111111"));
        assertEquals(0, StringHelper.bitToByte("101"));
        assertEquals(0, StringHelper.bitToByte(null));
        assertThrows(NumberFormatException.class, () -> StringHelper.bitToByte("0102"));

        assertEquals("00000101", StringHelper.byteToBit((byte) 0x05));
        assertArrayEquals(new byte[]{0, 0, 0, 0, 0, 1, 0, 1}, StringHelper.byteToBitArr((byte) 0x05));
        assertEquals("0000010110000000", StringHelper.bytes2Bits(new byte[]{0x05, (byte) 0x80}));
        assertEquals("", StringHelper.bytes2Bits(null));
        assertEquals("", StringHelper.bytes2Bits(new byte[0]));
        assertArrayEquals(new byte[]{1, 0, 1, 0, 0, 0, 0, 0}, StringHelper.bytes2Bits2(new byte[]{0x05}));
        assertNull(StringHelper.bytes2Bits2(null));
        assertNull(StringHelper.bytes2Bits2(new byte[0]));

        assertArrayEquals(new byte[]{0x05}, StringHelper.bits2Bytes("101"));
        assertArrayEquals(new byte[]{0x01, (byte) 0xFF}, StringHelper.bits2Bytes("0000000111111111"));
    }

    @Test
    public void hexAndBytesConvert() {
        assertEquals("AB", StringHelper.convertHexToString("4142"));
        assertEquals("AB", StringHelper.convertHexToString("41424"));
        assertArrayEquals(new byte[]{0x0a, (byte) 0xbc}, StringHelper.hexToByteArray("abc"));
        assertArrayEquals(new byte[]{0x01, (byte) 0xff}, StringHelper.hexToByteArray("01ff"));
        assertEquals("ff05", StringHelper.bytesToHex(new byte[]{-1, 0x05}));
        assertEquals("", StringHelper.byteToHex((byte) 0));
        assertEquals("05", StringHelper.byteToHex((byte) 0x05));
        assertEquals("ab", StringHelper.byteToHex((byte) 0xAB));
        assertEquals("AA:BB:CC:DD:EE:FF", StringHelper.hexToMacString(
                new byte[]{(byte) 0xAA, (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, (byte) 0xEE, (byte) 0xFF, 0x11}));
        assertEquals("0A:0B", StringHelper.hexToMacString(new byte[]{0x0A, 0x0B}));

        assertEquals(258, StringHelper.bytesToInt3(new byte[]{0x01, 0x02}));
        assertEquals(65535, StringHelper.bytesToInt3(new byte[]{(byte) 0xFF, (byte) 0xFF}));
        assertEquals(65535, StringHelper.getIntFromBytes((byte) 0xFF, (byte) 0xFF));
        assertEquals(0x01020304, StringHelper.getIntFromBytes((byte) 1, (byte) 2, (byte) 3, (byte) 4));
        assertEquals(0x80000001, StringHelper.getIntFromBytes((byte) 0x80, (byte) 0, (byte) 0, (byte) 1));
        assertArrayEquals(new byte[]{0x34, 0x12}, StringHelper.chaiFenDataIntTo2Byte(0x1234));
        assertArrayEquals(new byte[]{0x45, 0x23}, StringHelper.chaiFenDataIntTo2Byte(0x12345));
        assertArrayEquals(new byte[]{1, 2, 3, 4}, StringHelper.intToBytes2(0x01020304));
        assertArrayEquals(new byte[]{-1, -1, -1, -1}, StringHelper.intToBytes2(-1));
        assertArrayEquals(new byte[]{0x23, 0x45}, StringHelper.intToBytes3(0x12345));
    }

    @Test
    public void textUnicodeAndDates() {
        assertTrue(StringHelper.isEmpty(null));
        assertTrue(StringHelper.isEmpty(""));
        assertTrue(StringHelper.isEmpty("null"));
        assertTrue(StringHelper.isEmpty(" \t\r\n"));
        assertFalse(StringHelper.isEmpty(" \f"));
        assertFalse(StringHelper.isEmpty(" a "));

        assertEquals("00412d4e", StringHelper.strToUnicodeStrLower("A\u4e2d"));
        assertEquals("\\u0041\\u4e2d", StringHelper.strToUnicodeStr("A\u4e2d"));
        assertEquals("000a0001", StringHelper.strToUnicodeStrLower("\n\u0100"));
        assertEquals("\\u000a\\u0100", StringHelper.strToUnicodeStr("\n\u0100"));

        String before = LocalDate.now().toString();
        String date = StringHelper.getCurrentDate();
        String after = LocalDate.now().toString();
        assertTrue(date, date.equals(before) || date.equals(after));
        assertEquals("02:05", StringHelper.minuteToDateFormat(125));
        assertEquals("25:00", StringHelper.minuteToDateFormat(1500));
    }

    @Test
    public void preferencesKeepMacAndNameAndUriIsRead() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(StringHelper.getBleMac(context));
        assertNull(StringHelper.getBleName(context));
        StringHelper.putBleMac(context, "C0:11:22:33:44:55");
        StringHelper.putBleName(context, "YAK-01");
        assertEquals("C0:11:22:33:44:55", StringHelper.getBleMac(context));
        assertEquals("YAK-01", StringHelper.getBleName(context));

        byte[] image = new byte[3000];
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) i;
        }
        File file = folder.newFile("image.bin");
        Files.write(file.toPath(), image);
        assertArrayEquals(image, StringHelper.readSourceFileBin(context, Uri.fromFile(file)));
        assertNull(StringHelper.readSourceFileBin(context, Uri.fromFile(new File(folder.getRoot(), "missing.bin"))));
    }

    @Test
    public void formatMacAddressNormalizes() {
        assertEquals("A1:B2:C3:D4:E5:F6", FormatUtils.formatMacAddress("a1b2c3d4e5f6"));
        assertEquals("A1:B2:C3:D4:E5:F6", FormatUtils.formatMacAddress(" a1 b2 c3 d4 e5 f6 "));
        assertEquals("A1:B2:C3:D4:E5:F6", FormatUtils.formatMacAddress("a1:b2:c3:d4:e5:f6"));
        assertThrows(IllegalArgumentException.class, () -> FormatUtils.formatMacAddress("A1B2C3D4E5"));
        assertThrows(IllegalArgumentException.class, () -> FormatUtils.formatMacAddress("A1-B2-C3-D4-E5-F6"));
        assertThrows(NullPointerException.class, () -> FormatUtils.formatMacAddress(null));
    }

    @Test
    public void byteArrayUtilsConcatReadAndWrite() throws Exception {
        assertArrayEquals(new byte[]{1, 2, 3}, ByteArrayUtils.concat(new byte[]{1, 2}, new byte[0], new byte[]{3}));
        assertEquals(0, ByteArrayUtils.concat().length);
        assertArrayEquals(new byte[]{1, 2, 3},
                ByteArrayUtils.concat(Arrays.asList(new byte[]{1}, null, new byte[]{2, 3})));
        assertEquals(0, ByteArrayUtils.concat(Collections.<byte[]>emptyList()).length);

        String path = new File(folder.getRoot(), "data.bin").getPath();
        ByteArrayUtils.writeAndFlush(path, new byte[]{7, 8, 9});
        assertArrayEquals(new byte[]{7, 8, 9}, ByteArrayUtils.readFileToByteArray(path));
        assertNull(ByteArrayUtils.readFileToByteArray(folder.newFile("empty.bin").getPath()));
        assertNull(ByteArrayUtils.readFileToByteArray(new File(folder.getRoot(), "missing.bin").getPath()));

        File unwritable = new File(folder.getRoot(), "no/such/dir/data.bin");
        ByteArrayUtils.writeAndFlush(unwritable.getPath(), new byte[]{1});
        assertFalse(unwritable.exists());
    }

    @Test
    public void updateConfigPicksUuidsByName() {
        YakConstantEnum.updateConfig("J1-0042");
        assertEquals(UUID.fromString("F1080001-0451-4000-B000-000000000000"), YakConstantEnum.YAK_SERVICE_UUID);
        assertEquals(UUID.fromString("F1080003-0451-4000-B000-000000000000"), YakConstantEnum.YAK_WRITE_UUID);
        assertEquals(UUID.fromString("F1080002-0451-4000-B000-000000000000"), YakConstantEnum.YAK_NOTIFY_UUID);

        YakConstantEnum.updateConfig("Watch");
        YakConstantEnum.updateConfig(null);
        assertEquals(UUID.fromString("F1080001-0451-4000-B000-000000000000"), YakConstantEnum.YAK_SERVICE_UUID);
        assertEquals(UUID.fromString("F1080003-0451-4000-B000-000000000000"), YakConstantEnum.YAK_WRITE_UUID);
        assertEquals(UUID.fromString("F1080002-0451-4000-B000-000000000000"), YakConstantEnum.YAK_NOTIFY_UUID);

        YakConstantEnum.updateConfig("Unigear S");
        assertEquals(UUID.fromString("46697266-6C69-6573-6553-657276696365"), YakConstantEnum.YAK_SERVICE_UUID);
        assertEquals(UUID.fromString("46697266-6C69-6573-6552-776E75756964"), YakConstantEnum.YAK_WRITE_UUID);
        assertEquals(UUID.fromString("46697266-6C69-6573-6552-776E75756964"), YakConstantEnum.YAK_NOTIFY_UUID);

        YakConstantEnum.updateConfig("J1 YAK");
        assertEquals(UUID.fromString("C7E6FAE0-E966-1000-8000-BEF9C723DF6A"), YakConstantEnum.YAK_SERVICE_UUID);
        assertEquals(UUID.fromString("C7E6FAE2-E966-1000-8000-BEF9C723DF6A"), YakConstantEnum.YAK_WRITE_UUID);
        assertEquals(UUID.fromString("C7E6FAE1-E966-1000-8000-BEF9C723DF6A"), YakConstantEnum.YAK_NOTIFY_UUID);
    }
}
