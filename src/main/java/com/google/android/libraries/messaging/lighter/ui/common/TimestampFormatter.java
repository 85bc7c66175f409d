/*
 * Turns a message timestamp into text whose style depends on its distance from now. Past and
 * future times are treated alike, because the difference is taken as an absolute value.
 */
package com.google.android.libraries.messaging.lighter.ui.common;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.android.apps.maps.R;

public final class TimestampFormatter {
    public static CharSequence formatTimestamp(Context context, long timestamp) {
        long minutes;
        // Creates the shared TimestampCache on the first call.
        if (TimestampCache.instance == null) {
            TimestampCache.instance = new TimestampCache();
        }
        // A future timestamp is handled like a past one at the same distance.
        long timeDiff = Math.abs(System.currentTimeMillis() - timestamp);
        // Thresholds: one minute, one hour, one day, one week, 364 days.
        if (timeDiff < 60000) {
            return context.getResources().getText(R.string.recent_message_timestamp_text);
        }
        if (timeDiff < 3600000) {
            // Example: 150000 ms gives 2 by integer division, so 2 min 30 s shows as two minutes.
            minutes = timeDiff / 60000;
            return String.format(context.getResources().getQuantityString(R.plurals.num_minutes_ago, (int) minutes), new Object[]{Long.valueOf(minutes)});
        } else if (timeDiff < 86400000) {
            // From one hour on, DateUtils does the formatting, with a different flag set for each
            // range.
            return DateUtils.formatDateTime(context, timestamp, 1);
        } else {
            if (timeDiff < 604800000) {
                return DateUtils.formatDateTime(context, timestamp, 32770);
            }
            if (timeDiff < 31449600000L) {
                return DateUtils.formatDateTime(context, timestamp, 65560);
            }
            return DateUtils.formatDateTime(context, timestamp, 65556);
        }
    }
}
