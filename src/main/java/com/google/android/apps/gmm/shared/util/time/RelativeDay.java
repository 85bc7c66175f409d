/*
 * Picks the yesterday, today or tomorrow string resource for a day relative to a given instant, or
 * 0 when none fits.
 */
package com.google.android.apps.gmm.shared.util.time;

import com.google.android.apps.maps.R;

import java.util.Calendar;

import javax.annotation.Nullable;

public final class RelativeDay {
    private static final int TOMORROW = R.string.TOMORROW;
    public static final int TODAY = R.string.TODAY;
    private static final int YESTERDAY = R.string.YESTERDAY;
    private static final int[] DAY_LABELS = new int[]{YESTERDAY, TODAY, TOMORROW};

    @Nullable
    public static int getRelativeDayLabelId(Calendar day, long timeMs) {
        // The current time is read in the day's own time zone, so both sides compare on the same
        // calendar.
        Calendar today = Calendar.getInstance(day.getTimeZone());
        today.setTimeInMillis(timeMs);
        if (DateFormatUtil.isSameDay(day, today)) {
            return TODAY;
        }
        today.add(6, -1);
        if (DateFormatUtil.isSameDay(day, today)) {
            return YESTERDAY;
        }
        // Moving two days forward from yesterday lands on tomorrow.
        today.add(6, 2);
        return DateFormatUtil.isSameDay(day, today) ? TOMORROW : 0;
    }
}
