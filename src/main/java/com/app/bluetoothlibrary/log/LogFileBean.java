/*
 * Pairs a file with a modification time and orders pairs by that time, oldest first, so a sorted
 * list can be trimmed from the front.
 */
package com.app.bluetoothlibrary.log;

import java.io.File;

public class LogFileBean implements Comparable<LogFileBean> {
    private long lastModified;
    private File file;

    public LogFileBean(long lastModified, File file) {
        this.lastModified = lastModified;
        this.file = file;
    }

    @Override
    public int compareTo(LogFileBean another) {
        return Long.compare(lastModified, another.lastModified);
    }

    public File getFile() {
        return file;
    }

    public long getLastModified() {
        return lastModified;
    }
}
