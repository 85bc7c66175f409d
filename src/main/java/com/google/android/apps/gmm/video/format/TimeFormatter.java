/*
 * Formats millisecond durations as clock text, reusing one StringBuilder and one Formatter across
 * all calls.
 */
package com.google.android.apps.gmm.video.format;

import android.content.res.Resources;

import java.util.Formatter;
import java.util.Locale;

public final class TimeFormatter {
    private final StringBuilder builder = new StringBuilder();
    private final Formatter formatter = new Formatter(this.builder, Locale.getDefault());

    @f.b.a_2
    public TimeFormatter(Resources resources) {
    }

    /** Formats milliseconds, rounded to the nearest second, as m:ss or h:mm:ss. */
    public final String format(long millis) {
        // Adding 500 rounds to the nearest second. 3725600 ms becomes 3726 s and prints as
        // 1:02:06, while 65400 ms prints as 1:05.
        long seconds = (millis + 500) / 1000;
        long minutes = (seconds / 60) % 60;
        long hours = seconds / 3600;
        seconds %= 60;
        // The Formatter appends to the shared builder, so the builder is emptied before each call
        // writes to it.
        this.builder.setLength(0);
        if (hours > 0) {
            return this.formatter.format("%d:%02d:%02d", new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}).toString();
        }
        return this.formatter.format("%d:%02d", new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}).toString();
    }
}
