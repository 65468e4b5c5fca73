/*
 * Tests an ImplJuXin update from a file path or a stream, set up through setMacAndInit, setOtaData
 * and startOta in that order. The Linked recorder also captures the link's connected and
 * disconnected events, so the expected lists show where connecting and releasing fall around the
 * update. A plain OtaEvents lacks those link methods and records only start, progress, complete
 * and error.
 */
package com.norlanix.otalibrary.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.yakdemo.Host;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImplJuXinTest {
    private static final String MAC = "C0:11:22:33:44:55";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Linked, so connected and disconnected show up in events.
     */
    private final OtaEvents recorder = new OtaEvents.Linked();
    private final List<String> events = recorder.events;

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void updateRunsFromConnectToDisconnect() throws Exception {
        File image = folder.newFile("ota.bin");
        Files.write(image.toPath(), new byte[1200]);

        ImplJuXin ota = new ImplJuXin();
        ota.setInOtaStateListener(recorder);
        ota.setMacAndInit(MAC);
        ota.setOtaData(image.getPath());
        ota.startOta();

        // 1200 bytes give 42 and 85, which fit 512-byte steps rounded down (512/1200 and
        // 1024/1200), then 100 twice before complete; disconnected comes last.
        assertEquals(Arrays.asList("connected", "start", "progress 42", "progress 85", "progress 100",
                "progress 100", "complete", "disconnected"), events);
    }

    @Test
    public void missingFileReportsError() {
        ImplJuXin ota = new ImplJuXin();
        ota.setInOtaStateListener(recorder);
        ota.setMacAndInit(MAC);
        ota.setOtaData(new File(folder.getRoot(), "missing.bin").getPath());
        ota.startOta();

        // Connecting and starting still happen before the file read fails.
        assertEquals(Arrays.asList("connected", "start"), events.subList(0, 2));
        assertEquals(3, events.size());
        // Only the start of the message is fixed, and the message itself is shown if the check
        // fails.
        assertTrue(events.get(2), events.get(2).startsWith("error 1 read OTA file failed"));
    }

    @Test
    public void aPlainListenerGetsAnUpdateFromAStream() {
        OtaEvents plain = new OtaEvents();
        ImplJuXin ota = new ImplJuXin();
        ota.setInOtaStateListener(plain);
        ota.setMacAndInit(MAC);
        ota.setOtaData(new ByteArrayInputStream(new byte[1200]));
        ota.startOta();

        // Same progress as from the file, with no link events since the listener is not Linked.
        assertEquals(Arrays.asList("start", "progress 42", "progress 85", "progress 100", "progress 100", "complete"), plain.events);
    }

    @Test
    public void startOtaWithoutALinkReportsAnError() {
        ImplJuXin ota = new ImplJuXin();
        ota.setInOtaStateListener(recorder);
        ota.setMacAndInit(MAC);
        // Releasing before startOta ends the link, so the start fails with code 0 and no start
        // event is recorded.
        ota.release();
        ota.startOta();

        assertEquals(Arrays.asList("connected", "disconnected", "error 0 ota not connected"), events);
    }
}
