package com.google.android.apps.gmm.settings.preference;

/**
 * Represents a time of day.
 */
final class TimeOfDayValue extends TimeOfDay {

    /**
     * Given the hour and minute, will construct a {@link TimeOfDay} object.
     *
     * @param hour  An hour of the day from 0 to 23
     * @param minute  A minute of the hour from 0 to 59
     */
    TimeOfDayValue(int hour, int minute) {
        // No range check here; TimeOfDay.of wraps out-of-range values before constructing.
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public int getHour() {
        return this.hour;
    }

    @Override
    public int getMinute() {
        return this.minute;
    }

    @Override
    public String toString() {
        return "Time{" +
                "hour=" +
                hour +
                ", " +
                "minute=" +
                minute +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any TimeOfDay with the same hour and minute is equal, not only this class.
        if (o instanceof TimeOfDay) {
            TimeOfDay that = (TimeOfDay) o;
            return this.hour == that.getHour()
                    && this.minute == that.getMinute();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the hour, then the minute, with the multiplier 1000003, so equal times always
        // give equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= hour;
        h *= 1000003;
        h ^= minute;
        return h;
    }

    private final int hour;
    private final int minute;

}
