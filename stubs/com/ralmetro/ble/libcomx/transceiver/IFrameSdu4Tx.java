package com.ralmetro.ble.libcomx.transceiver;

import com.ralmetro.ble.libcomx.util.HexBuilder;

/**
 * Stand-in for the DFU library's frame payload interface: not served by any registry; a plain
 * replacement with only the two members the sdu classes implement.
 */
public interface IFrameSdu4Tx {

    void serialize(HexBuilder hexBuilder);

    int getSduSize();
}
