/*
 * Checks the byte layout of four DFU commands by serializing each into a HexBuilder. Multi-byte
 * addresses and lengths come out little-endian. Each test also shows what empty or null data
 * serializes to.
 */
package com.ralmetro.ble.gr.libdfu.dfu.cmd.sdu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ralmetro.ble.libcomx.transceiver.IFrameSdu4Tx;
import com.ralmetro.ble.libcomx.util.HexBuilder;

import org.junit.Test;

import java.util.Arrays;

public class DfuCommandsTest {

    /**
     * Serializes the command and checks that the byte count matches getSduSize, so each test
     * checks size and content together.
     */
    private static byte[] serialized(IFrameSdu4Tx sdu) {
        HexBuilder builder = new HexBuilder();
        sdu.serialize(builder);
        byte[] bytes = builder.toBytes();
        assertEquals(bytes.length, sdu.getSduSize());
        return bytes;
    }

    @Test
    public void getFlashInfoIsOneFlagByte() {
        assertArrayEquals(new byte[]{0}, serialized(new XGetFlashInfo()));
        // The flash type flag is the single byte, 0 or 1.
        assertArrayEquals(new byte[]{1}, serialized(new XGetFlashInfo().setFlashType(true)));
    }

    @Test
    public void programFlashSendsTypeAddressLengthAndSlice() {
        XProgramFlash program = new XProgramFlash();
        program.setType(true, 2);
        program.address = 0x01020304;
        program.setData(new byte[]{9, 8, 7, 6, 5}, 1, 3);
        // 0x12 is flag bit 0x10 plus type 2. Address 0x01020304 follows as 04 03 02 01, then
        // length 3 as 03 00, then source bytes 1 to 3.
        assertArrayEquals(new byte[]{0x12, 4, 3, 2, 1, 3, 0, 8, 7, 6}, serialized(program));

        // 0x1F comes out as 0x0F: the type is cut to its low four bits and, with the flag off, bit
        // 0x10 stays clear; empty data sends length 0.
        program.setType(false, 0x1F);
        program.setData(new byte[0], 0, 0);
        assertArrayEquals(new byte[]{0x0F, 4, 3, 2, 1, 0, 0}, serialized(program));
    }

    @Test
    public void updateFlashSendsFlagAddressLengthAndData() {
        XUpdateFlash update = new XUpdateFlash();
        update.extFlash = true;
        update.address = 0x11223344;
        update.data = new byte[10];
        update.data[9] = 0x7F;
        byte[] bytes = serialized(update);
        // 1 flag byte, 4 address, 2 length and 10 data make 17, so data[9] lands at index 16.
        assertEquals(17, bytes.length);
        assertArrayEquals(new byte[]{1, 0x44, 0x33, 0x22, 0x11, 10, 0}, Arrays.copyOf(bytes, 7));
        assertEquals(0x7F, bytes[16]);

        update.extFlash = false;
        update.data = null;
        // Null data serializes as length 0 with nothing after it.
        assertArrayEquals(new byte[]{0, 0x44, 0x33, 0x22, 0x11, 0, 0}, serialized(update));
    }

    @Test
    public void writeRamSendsAddressLengthAndData() {
        XWriteRam write = new XWriteRam();
        write.address = 0x20001000;
        write.data = new byte[16];
        write.data[15] = 0x55;
        byte[] bytes = serialized(write);
        // 4 address bytes, 2 length bytes and 16 data bytes make 22, and data[15] is at index 21.
        assertEquals(22, bytes.length);
        assertArrayEquals(new byte[]{0x00, 0x10, 0x00, 0x20, 16, 0}, Arrays.copyOf(bytes, 6));
        assertEquals(0x55, bytes[21]);

        write.data = null;
        assertArrayEquals(new byte[]{0x00, 0x10, 0x00, 0x20, 0, 0}, serialized(write));
    }
}
