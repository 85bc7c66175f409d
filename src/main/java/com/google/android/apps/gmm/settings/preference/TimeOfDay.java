package com.google.android.apps.gmm.settings.preference;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.math.IntMath;

/**
 * Represents a time of day.
 */
public abstract class TimeOfDay {

    /**
     * Given the hour and minute, will construct a {@link TimeOfDay} object.
     *
     * @param hour  An hour of the day from 0 to 23
     * @param minute  A minute of the hour from 0 to 59
     */
    public static TimeOfDay of(int hour, int minute) {
        // Out-of-range values are logged and wrapped, not rejected; IntMath.mod never returns a
        // negative, so 25 gives 1 and -1 gives 23.
        if (hour < 0 || hour >= 24) {
            Logger.logWarning("hour should be in range [0, 23]: got %d", hour);
            hour = IntMath.mod(hour,24);
        }
        if  (minute < 0 || minute >= 60) {
            Logger.logWarning("minute should be in range [0, 59]: got %d", minute);
            // Minutes wrap the same way without carrying into the hour, e.g. 61 gives 1 and -5
            // gives 55.
            minute = IntMath.mod(minute, 60);
        }
        return new TimeOfDayValue(hour, minute);
    }

    /**
     * @return The hour of this time. There is no am/pm: 11:00 pm is 23:00.
     */
    public abstract int getHour();

    /**
     * @return The minute of this time. If there arent any minutes, like for 1:00, minute is 0.
     */
    public abstract int getMinute();
}
