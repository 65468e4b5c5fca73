/*
 * Formats a count of seconds as zero-padded minutes and tenths of a second.
 */
package com.actions.actres;

import java.util.Locale;

public class YakWatchThemeUtil {
    /**
     * Seconds as elapsed time, e.g. 75.5 -> "01:15.5".
     */
    public static String formatTime(double seconds) {
        int minutes = (int) (seconds / 60);
        // Width 4 pads the seconds part, so 5.25 seconds gives "00:05.3".
        return String.format(Locale.US, "%02d:%04.1f", minutes, seconds - minutes * 60);
    }
}
