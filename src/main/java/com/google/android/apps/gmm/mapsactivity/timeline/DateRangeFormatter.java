package com.google.android.apps.gmm.mapsactivity.timeline;

import android.content.Context;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.au.a.a.messages.ClientEvent;

import org.b.a.al;

/**
 * Utility class to format a date range into a duration string.
 */
public final class DateRangeFormatter {

    /**
     * Formats the number of days between two timestamps. Two time fields of each timestamp are
     * cleared before the days are counted.
     *
     * @param startTime start timestamp
     * @param endTime   end timestamp
     * @return formatted number of days as a character sequence
     */
    public static CharSequence formatDateRange(Context context,
                                               ClientEvent startTime,
                                               ClientEvent endTime) {
        org.b.a.a.f_2 start = TimeConverter.toDateTime(startTime);
        // The field from g() is set to 0, then the field from d(); a new instance is built only
        // when the millis changed.
        long startFirstReset = start.a.g().b(start.b, 0);
        if (startFirstReset != start.b) {
            start = new org.b.a.b_2(startFirstReset, start.a);
        }
        long startSecondReset = start.a.d().b(start.b, 0);
        if (startSecondReset != start.b) {
            start = new org.b.a.b_2(startSecondReset, start.a);
        }
        org.b.a.a.f_2 end = TimeConverter.toDateTime(endTime);
        long endFirstReset = end.a.g().b(end.b, 0);
        if (endFirstReset != end.b) {
            end = new org.b.a.b_2(endFirstReset, end.a);
        }
        // The end's second reset is applied inline in the call below.
        long endSecondReset = end.a.d().b(end.b, 0);

        // Both ends are normalized the same way before counting, so differences in the cleared
        // fields do not change the day count.
        int daysBetween = al.a(start,
                endSecondReset != end.b ? new org.b.a.b_2(endSecondReset, end.a) : end).a;
        return TimeFormatter.formatDurationSpanned(context.getResources(),
                daysBetween, DayCodes.DAY_2);
    }

}
