/*
 * Tests an ImplHuiDing update as seen by a listener that records each event as text. Before each
 * test, setUp starts Host and sets a connected MAC on the BzlOperateManager instance. The cases
 * cover a full 3000-byte image, no image at all, and a stream that fails on its first read.
 */
package com.norlanix.otalibrary.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.bluetoothlibrary.BzlOperateManager;

import com.app.yakdemo.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImplHuiDingTest {
    private final OtaEvents recorder = new OtaEvents();
    private final List<String> events = recorder.events;

    @Before
    public void setUp() {
        Host.start();
        BzlOperateManager.getBzlOperateManagerInstance().setConnectedBleMac("C0:11:22:33:44:55");
    }

    @Test
    public void updateReportsStartProgressAndComplete() {
        // The progress figures fit 1024-byte steps rounded down: 1024/3000 gives 34 and 2048/3000
        // gives 68, and the rest gives 100.
        new ImplHuiDing().setInOtaStateListener(recorder)
                .setOtaData(new ByteArrayInputStream(new byte[3000]))
                .startOta();

        assertEquals(Arrays.asList("start", "progress 34", "progress 68", "progress 100", "complete"), events);
    }

    @Test
    public void withoutDataNothingIsReported() {
        // Without setOtaData, not even start is reported.
        new ImplHuiDing().setInOtaStateListener(recorder).startOta();

        assertTrue(events.isEmpty());
    }

    @Test
    public void unreadableImageReportsErrorWithCodeZero() {
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("disk gone");
            }
        };
        // The IOException's message is passed through as the error text, with code 0.
        new ImplHuiDing().setInOtaStateListener(recorder).setOtaData(broken).startOta();

        assertEquals(Arrays.asList("start", "error 0 disk gone"), events);
    }
}
