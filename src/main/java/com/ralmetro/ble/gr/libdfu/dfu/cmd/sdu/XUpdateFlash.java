/*
 * Payload for updating flash: a type byte (1 for external flash, 0 otherwise), a 4-byte address, a
 * 2-byte length and the data bytes.
 */
package com.ralmetro.ble.gr.libdfu.dfu.cmd.sdu;

import com.ralmetro.ble.libcomx.transceiver.IFrameSdu4Tx;
import com.ralmetro.ble.libcomx.util.HexBuilder;

public class XUpdateFlash implements IFrameSdu4Tx {

    private static final int TYPE_SIZE = 1;
    private static final int ADDRESS_SIZE = 4;
    private static final int LENGTH_SIZE = 2;

    public boolean extFlash;
    public int address;
    public byte[] data;

    @Override
    public void serialize(HexBuilder hexBuilder) {
        hexBuilder.put(extFlash ? 1 : 0, TYPE_SIZE);
        hexBuilder.put(address, ADDRESS_SIZE);
        // Null data is sent as a zero length with no bytes, and getSduSize drops the data term to
        // match.
        if (data != null) {
            hexBuilder.put(data.length, LENGTH_SIZE);
            hexBuilder.put(data);
        } else {
            hexBuilder.put(0, LENGTH_SIZE);
        }
    }

    @Override
    public int getSduSize() {
        if (data == null) {
            return TYPE_SIZE + ADDRESS_SIZE + LENGTH_SIZE;
        }
        return TYPE_SIZE + ADDRESS_SIZE + LENGTH_SIZE + data.length;
    }
}
