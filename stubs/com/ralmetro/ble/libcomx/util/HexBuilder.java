package com.ralmetro.ble.libcomx.util;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the DFU library's HexBuilder: not served by any registry; a plain byte builder that
 * appends little-endian numbers and byte slices, read back with toBytes().
 */
public class HexBuilder {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * Writes the low size bytes of value, lowest byte first. For example, put(0x0102, 2) gives
     * 02 01. Bytes past the fourth repeat the sign.
     */
    public HexBuilder put(int value, int size) {
        for (int i = 0; i < size; i++) {
            out.write(i < 4 ? (value >> (8 * i)) & 0xFF : (value < 0 ? 0xFF : 0));
        }
        return this;
    }

    public HexBuilder put(byte[] data) {
        out.write(data, 0, data.length);
        return this;
    }

    public HexBuilder put(byte[] data, int offset, int length) {
        out.write(data, offset, length);
        return this;
    }

    public byte[] toBytes() {
        return out.toByteArray();
    }
}
