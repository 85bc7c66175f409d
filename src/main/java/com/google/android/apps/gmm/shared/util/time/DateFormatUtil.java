/*
 * Formats Calendar values as text. The date is replaced with a yesterday, today or tomorrow label
 * when RelativeDay finds one relative to the shared clock. formatRelativeDateRange returns either
 * that label or the full date. formatDayAndTime joins the label and the formatted instant through
 * AccessibleTextBuilder, with a short pause between them.
 */
package com.google.android.apps.gmm.shared.util.time;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.android.apps.gmm.shared.util.SystemClockImpl;
import com.google.android.libraries.time.Clock;

import java.util.Calendar;
import java.util.Formatter;
import java.util.Locale;

public final class DateFormatUtil {
    /**
     * Supplies the current time for the relative-label methods; getDayCategory uses the clock it
     * is passed instead.
     */
    private static Clock clock = new SystemClockImpl();

    public static boolean isSameDay(Calendar day1, Calendar day2) {
        // Fields 1 and 6 are Calendar.YEAR and DAY_OF_YEAR, each read in its calendar's own time
        // zone.
        return day1.get(1) == day2.get(1) && day1.get(6) == day2.get(6);
    }

    public static String formatDateRange(Context context, Calendar date, int flags) {
        long millis = date.getTimeInMillis();
        StringBuilder sb = new StringBuilder(50);
        Formatter formatter = new Formatter(sb, Locale.getDefault());
        // Equal start and end values render a single instant, in the date's own time zone.
        return DateUtils.formatDateRange(context, formatter, millis, millis, flags, date.getTimeZone().getID()).toString();
    }

    public static String formatRelativeDateRange(Context context, Calendar date, int flags) {
        int resource = RelativeDay.getRelativeDayLabelId(date, clock.currentTimeMillis());
        // Zero means no relative label applies.
        if (resource != 0) {
            if (resource == 0) {
                throw null;
            }
            return context.getString(resource);
        } else {
            return formatDateRange(context, date, flags);
        }
    }

    public static String formatDayAndTime(Context context, Calendar date) {
        AccessibleTextBuilder atb = new AccessibleTextBuilder(context);
        int resource = RelativeDay.getRelativeDayLabelId(date, clock.currentTimeMillis());
        if (resource != 0) {
            if (resource == 0) {
                throw null;
            }
            CharSequence dayString = context.getString(resource);
            // Empty pieces are skipped so no stray separator appears; with no label, only the
            // formatted instant is returned.
            if (!(dayString == null || dayString.length() == 0)) {
                atb.append(dayString);
                atb.useLongPause = false;
            }
        }
        CharSequence timeString = DateUtils.formatDateTime(context, date.getTimeInMillis(), 22);
        if (!(timeString == null || timeString.length() == 0)) {
            atb.append(timeString);
            atb.useLongPause = false;
        }
        return atb.toString();
    }

    /** Returns DateUtils format flags suited to how far the given day is from now. */
    public static int getDayCategory(Clock clock, Calendar c) {
        // The current time is taken in the default time zone, while c keeps its own time zone.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(clock.currentTimeMillis());
        if (instance.get(1) == c.get(1) && instance.get(6) == c.get(6)) {
            return 524289;
        }
        if (instance.get(1) == c.get(1)) {
            return 524307;
        }
        return 524311;
    }
}
