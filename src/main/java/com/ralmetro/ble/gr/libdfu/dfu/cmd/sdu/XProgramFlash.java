/*
 * Payload for programming flash: a type byte, a 4-byte address, a 2-byte length, then length bytes
 * taken from data starting at offset. getSduSize sums the same widths, so it matches what
 * serialize writes.
 */
package com.ralmetro.ble.gr.libdfu.dfu.cmd.sdu;

import com.ralmetro.ble.libcomx.transceiver.IFrameSdu4Tx;
import com.ralmetro.ble.libcomx.util.HexBuilder;

public class XProgramFlash implements IFrameSdu4Tx {

    private static final int TYPE_SIZE = 1;
    private static final int ADDRESS_SIZE = 4;
    private static final int LENGTH_SIZE = 2;

    private int type;
    public int address;
    private byte[] data;
    private int offset;
    private int length;

    @Override
    public void serialize(HexBuilder hexBuilder) {
        hexBuilder.put(type, TYPE_SIZE);
        hexBuilder.put(address, ADDRESS_SIZE);
        hexBuilder.put(length, LENGTH_SIZE);
        hexBuilder.put(data, offset, length);
    }

    @Override
    public int getSduSize() {
        return TYPE_SIZE + ADDRESS_SIZE + LENGTH_SIZE + length;
    }

    public void setData(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    /**
     * Keeps the low four bits of encoding and sets bit 4 for external flash; e.g. encoding 0x23
     * with isExFlash gives 0x13.
     */
    public void setType(boolean isExFlash, int encoding) {
        type = encoding & 0xF;
        if (isExFlash)
            type |= 0x00000010;
    }
}
