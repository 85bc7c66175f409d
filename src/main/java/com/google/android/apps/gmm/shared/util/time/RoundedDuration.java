/*
 * Splits a duration, after TimeFormatter.roundToNearestMinute, into days, hours and minutes, then
 * coarsens them by a style code given to the constructor. Depending on the style, minutes are
 * rounded into hours by carryOver, hours are rounded into whole days, or days are folded into
 * hours; the public fields hold the result.
 */
package com.google.android.apps.gmm.shared.util.time;

import java.util.concurrent.TimeUnit;

public final class RoundedDuration {
    private static final int SECONDS_PER_MINUTE = (int) TimeUnit.MINUTES.toSeconds(1);
    private static final int SECONDS_PER_HOUR = (int) TimeUnit.HOURS.toSeconds(1);
    private static final int SECONDS_PER_DAY = (int) TimeUnit.DAYS.toSeconds(1);
    public int days;
    public int hours;
    public int minutes;

    // Rounds the leftover minutes into the hours (carrying into days) and then clears them.
    private final void carryOver(boolean return_hours_boundary) {
        // With return_hours_boundary true, exactly 30 minutes is dropped and 31 rounds up; with
        // false, 30 already rounds up, so 2h30m becomes 3h.
        if (this.minutes > (return_hours_boundary ? 30 : 29)) {
            this.hours++;
            if (this.hours == 24) {
                this.hours = 0;
                this.days++;
            }
        }
        this.minutes = 0;
    }

    RoundedDuration(int durationInSeconds, int style) {
        durationInSeconds = TimeFormatter.roundToNearestMinute(durationInSeconds);
        this.days = durationInSeconds / SECONDS_PER_DAY;
        durationInSeconds %= SECONDS_PER_DAY;
        this.hours = durationInSeconds / SECONDS_PER_HOUR;
        this.minutes = (durationInSeconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
        if (style == 0) {
            throw new NullPointerException();
        }
        // Style 0 throws above; the cases test style - 1, so case 2 is style 3, case 4 is style 5,
        // cases 5 and 6 are styles 6 and 7, and all other styles use default.
        switch (style - 1) {
            case 2:
                if (this.days > 0) {
                    // Past one day, more than 12 leftover hours adds a day: 1d13h becomes 2d,
                    // while 1d12h becomes 1d.
                    if (this.hours > 12) {
                        this.days++;
                    }
                    this.hours = 0;
                    this.minutes = 0;
                    break;
                }
                if (this.hours > 0) {
                    carryOver(true);
                }
                break;
            case 4:
                if (this.days > 0 || this.hours >= 10) {
                    carryOver(false);
                    // Example: 1d3h40m rounds to 1d4h and is then reported as 28h with no days.
                    this.hours += this.days * 24;
                    this.days = 0;
                    return;
                }
                return;
            case 5:
            case 6:
                if (this.days <= 0) {
                    if (this.hours < 12) {
                        // Within these cases only style 7 passes this test, so style 6 keeps its
                        // minutes whenever it has no days and under 12 hours.
                        if (this.hours >= 5 && style != DayCodes.DAY_6) {
                            carryOver(false);
                            return;
                        }
                        return;
                    }
                }
                // Adding 12 hours before integer division rounds to the nearest day with halves
                // going up: 1d11h gives 169200 / 86400 = 1, and 0d12h gives 1.
                this.days = ((this.days * SECONDS_PER_DAY) + ((this.hours + 12) * SECONDS_PER_HOUR)) / SECONDS_PER_DAY;
                this.hours = 0;
                this.minutes = 0;
                return;
            default:
                if (this.days > 0) {
                    carryOver(true);
                    return;
                }
                return;
        }
    }
}
