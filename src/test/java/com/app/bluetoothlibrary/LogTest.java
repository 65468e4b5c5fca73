/*
 * Checks the manager's file logging. With saving on, a rejected MAC writes an error line into
 * files under the log directory, and those files zip into an archive whose first entry starts with
 * "yak_sdk_log-". A second test seeds the log directory with 25 one-byte files of rising
 * modification time and expects a fresh YakLogToFile to prune them to 20, the five oldest gone.
 */
package com.app.bluetoothlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.bluetoothlibrary.log.YakLogToFile;
import com.app.yakdemo.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class LogTest {

    @Test
    public void logLinesGoToFilesThatZip() throws Exception {
        Host.start();
        BzlOperateManager manager = BzlOperateManager.getBzlOperateManagerInstance();
        // Saving is switched on before the failing connect, so the error line reaches a file.
        manager.saveLog(true);
        manager.connectBleDeviceByMac("not a mac");
        manager.stopAutoReconnect();
        // The files are reread on every poll, because the line may be written after the call
        // returns.
        assertTrue(Host.pumpUntil(() -> contents(manager.getLogFiles()).contains("BzlOperateManager: (java) mac format error"), 5));
        assertTrue(manager.getLogFiles().get(0).getPath().startsWith(manager.getLogDir()));

        AtomicReference<File> zip = new AtomicReference<>();
        // The archive arrives through a callback, and the AtomicReference lets the polling thread
        // see it.
        manager.getLogZipFile(zip::set);
        assertTrue(Host.pumpUntil(() -> zip.get() != null, 5));
        try (ZipFile archive = new ZipFile(zip.get())) {
            ZipEntry entry = archive.entries().nextElement();
            assertTrue(entry.getName(), entry.getName().startsWith("yak_sdk_log-"));
        }
    }

    @Test
    public void oldLogFilesAreCleanedDownToTheLimit() throws Exception {
        Host.start();
        File dir = new File(new YakLogToFile().getLogDir());
        dir.mkdirs();
        for (int i = 0; i < 25; i++) {
            File old = new File(dir, "old-" + i + ".log");
            Files.write(old.toPath(), new byte[]{1});
            // Times rise with i: old-0 at 1,000,000 ms and old-24 at 25,000,000 ms, so old-0 to
            // old-4 are the five oldest.
            old.setLastModified(1_000_000L * (i + 1));
        }
        // Only an instance made after the seeding is expected to prune the directory.
        YakLogToFile log = new YakLogToFile();
        assertTrue(Host.pumpUntil(() -> log.getLogFiles().size() == 20, 5));
        // The pattern matches only single-digit names 0 to 4, so old-10 and later never match it.
        assertTrue(log.getLogFiles().stream().noneMatch(f -> f.getName().matches("old-[0-4]\\.log")));
    }

    /**
     * Unreadable files are skipped so that a file still being written does not break the poll.
     */
    private static String contents(List<File> files) {
        List<String> lines = new ArrayList<>();
        for (File file : files) {
            try {
                lines.addAll(Files.readAllLines(file.toPath()));
            } catch (Exception ignored) {
            }
        }
        return lines.toString();
    }
}
