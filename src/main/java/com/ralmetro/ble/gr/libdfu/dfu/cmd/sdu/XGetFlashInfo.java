/*
 * Builds a one-byte request payload: 1 when the flag set through setFlashType is true, 0
 * otherwise. getSduSize reports that same single byte.
 */
package com.ralmetro.ble.gr.libdfu.dfu.cmd.sdu;

import com.ralmetro.ble.libcomx.transceiver.IFrameSdu4Tx;
import com.ralmetro.ble.libcomx.util.HexBuilder;

public class XGetFlashInfo implements IFrameSdu4Tx {

    private boolean flashType;

    @Override
    public void serialize(HexBuilder hexBuilder) {
        hexBuilder.put(flashType ? 1 : 0, 1);
    }

    @Override
    public int getSduSize() {
        return 1;
    }

    public XGetFlashInfo setFlashType(boolean exFlashType) {
        this.flashType = exFlashType;
        return this;
    }
}
