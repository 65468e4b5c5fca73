/*
 * A Runnable that appends one log line of the form "date time tag: msg" to a file, so it can be
 * handed to a thread or executor.
 */
package com.app.bluetoothlibrary.log;

import android.text.format.DateFormat;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends one timestamped line to dir/fileName, creating the folder first.
 */
public class LogSaveTask implements Runnable {
    private final String dir;
    private final String fileName;
    private final String tag;
    private final String msg;

    public LogSaveTask(String dir, String fileName, String tag, String msg) {
        this.dir = dir;
        this.fileName = fileName;
        this.tag = tag;
        this.msg = msg;
    }

    @Override
    public void run() {
        File folder = new File(dir);
        // A failed mkdirs is not checked; the FileWriter below then throws, and that failure is
        // caught.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The class-wide lock serialises writers across all instances, so lines from concurrent
        // tasks don't interleave in a file.
        synchronized (LogSaveTask.class) {
            // true opens the file for appending; try-with-resources closes the writer even when
            // the write fails.
            try (FileWriter writer = new FileWriter(new File(folder, fileName), true)) {
                writer.write(DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()) + " " + tag + ": " + msg + "\n");
            } catch (IOException e) {
                // A failed write is only printed; the line is lost and the caller is not told.
                e.printStackTrace();
            }
        }
    }
}
