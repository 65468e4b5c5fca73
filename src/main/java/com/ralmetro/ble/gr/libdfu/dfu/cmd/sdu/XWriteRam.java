/*
 * Payload for writing RAM: a 4-byte address, a 2-byte data length and the data itself, with no
 * type byte.
 */
package com.ralmetro.ble.gr.libdfu.dfu.cmd.sdu;

import com.ralmetro.ble.libcomx.transceiver.IFrameSdu4Tx;
import com.ralmetro.ble.libcomx.util.HexBuilder;

public class XWriteRam implements IFrameSdu4Tx {

    private static final int ADDRESS_SIZE = 4;
    private static final int LENGTH_SIZE = 2;

    public int address;
    public byte[] data;

    @Override
    public void serialize(HexBuilder hexBuilder) {
        hexBuilder.put(address, ADDRESS_SIZE);
        if (data != null) {
            hexBuilder.put(data.length, LENGTH_SIZE);
            hexBuilder.put(data);
        } else {
            hexBuilder.put(0, LENGTH_SIZE);
        }
    }

    @Override
    public int getSduSize() {
        // Null data counts as zero length, which matches the empty-length branch of serialize;
        // e.g. 10 bytes of data give a size of 16.
        if (data == null) {
            return ADDRESS_SIZE + LENGTH_SIZE;
        }
        return ADDRESS_SIZE + LENGTH_SIZE + data.length;
    }
}
