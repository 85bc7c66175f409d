package com.google.android.apps.gmm.directions.format;

import android.content.Context;

import com.google.android.apps.gmm.shared.util.time.TimeFormatter;

import java.util.concurrent.TimeUnit;

import org.b.a.ah;
import org.b.a.j_2;

/**
 * Turns an instant into time-of-day text, carrying the instant's own zone when it has one.
 */
public final class DurationFormatter {

    /**
     * Formats the time of the given instant. Instances of {@link org.b.a.b_2} are formatted with the
     * zone they carry.
     */
    public static String formatDuration(Context context, ah duration) {

        String text;
        // Only this subtype carries a zone. Every other instant falls through to formatting
        // without one.
        if (duration instanceof org.b.a.b_2) {
            // Use the zone carried by the instant.
            j_2 zone = duration.f();
            // c() is read as milliseconds and truncated to whole seconds. For example, 90500
            // becomes 90.
            text = TimeFormatter.formatTimeInZone(
                    context, TimeUnit.MILLISECONDS.toSeconds(duration.c()), zone.c());
        } else {
            // Otherwise format without an explicit zone.
            text = TimeFormatter.formatTimeOfDay(context, TimeUnit.MILLISECONDS.toSeconds(duration.c()));
        }
        return text;
    }
}
