/*
 * Callback given a zip File when a zip operation finishes.
 */
package com.app.bluetoothlibrary;

import java.io.File;

public interface InLogZipCallback {
    void zipDone(File zipFile);
}
