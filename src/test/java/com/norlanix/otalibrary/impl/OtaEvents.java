/*
 * Turns each update callback into a short string in one public list, which tests compare against
 * expected sequences. Linked adds the link's two events to the same list.
 */
package com.norlanix.otalibrary.impl;

import com.norlanix.otalibrary.InOtaStateListener;
import com.norlanix.otalibrary.impl.furuikun.InFuOtaListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Records each update event as text.
 */
public class OtaEvents implements InOtaStateListener {
    /**
     * Entries read like "progress 42" or "error 1 message", and the tests read the list once
     * startOta has returned.
     */
    public final List<String> events = new ArrayList<>();

    /**
     * Records the link's events too.
     */
    public static class Linked extends OtaEvents implements InFuOtaListener {
        @Override
        public void otaConnected() {
            events.add("connected");
        }

        @Override
        public void otaDisconnect() {
            events.add("disconnected");
        }
    }

    @Override
    public void otaStart() {
        events.add("start");
    }

    @Override
    public void otaProgress(int progress) {
        events.add("progress " + progress);
    }

    @Override
    public void otaComplete() {
        events.add("complete");
    }

    @Override
    public void otaError(int code, String message) {
        // Code and message are joined by spaces, so a message with spaces of its own still follows
        // the code, and tests may match on its prefix.
        events.add("error " + code + " " + message);
    }
}
