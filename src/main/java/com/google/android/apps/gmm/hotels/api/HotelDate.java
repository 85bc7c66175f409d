/*
 * Immutable date with a one-based month, converted to and from java.util.Calendar through one
 * shared instance. Every static method that uses that calendar is synchronized on the class, so
 * their clear, set and read steps never interleave. formatIso and parse use the same yyyy-MM-dd
 * layout, and fromJoda builds an instance from a local date.
 */
package com.google.android.apps.gmm.hotels.api;

import java.util.Calendar;
import java.util.Locale;

import org.b.a.w;

/**
 * A date (year, month, day).
 */
@Deprecated
public final class HotelDate {
    
    /**
     * Calendar is not thread-safe on its own; every use here is inside a static synchronized
     * method. The default time zone applies.
     */
    private static final Calendar sharedCalendar = Calendar.getInstance();
    
    public final int year;
    public final int month;
    public final int day;

    private HotelDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public String formatIso() {
        // Pads to a four-digit year and a two-digit month and day, so month 3 becomes 03.
        // Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /**
     * Returns the number of days from d0 to d1. The result is always non-negative: if d1 is not
     * after d0, returns 0.
     */
    public static synchronized int daysBetween(HotelDate d0, HotelDate d1) {
        // Computed before the calendar is reset for d0. toMillis takes the same class lock again,
        // which Java allows.
        long t1 = toMillis(d1);
        // Reset calendar;
        sharedCalendar.clear();
        // Calendar months start at zero, hence the minus one.
        sharedCalendar.set(d0.year, d0.month - 1, d0.day);
        int days = 0;
        // Steps one day at a time until it reaches or passes t1, so the work grows with the gap. A
        // d1 on or before d0 gives 0, and a d1 five days after d0 gives 5.
        while (sharedCalendar.getTimeInMillis() < t1) {
            sharedCalendar.add(Calendar.DAY_OF_MONTH, 1);
            days++;
        }
        return days;
    }

    @Override
    public String toString() {
        // Unlike formatIso, this adds no padding, so month 3 prints as 3.
        StringBuilder result = new StringBuilder(35);
        result.append(year);
        result.append("-");
        result.append(month);
        result.append("-");
        result.append(day);
        return result.toString();
    }

    /**
     * Creates a HotelDate from the fields of the given local date (without any timezone
     * conversions).
     */
    public static HotelDate fromJoda(w date) {
        return new HotelDate(date.a.E().a(date.b()),
                date.a.C().a(date.b()),
                date.a.u().a(date.b()));
    }

    /**
     * Parses a string of format: yyyy-MM-dd
     */
    public static HotelDate parse(String dateString) {
        // Expects three dash-separated numbers. Too few parts throw ArrayIndexOutOfBoundsException
        // and non-numeric parts throw NumberFormatException. Ranges are not checked.
        String[] parts = dateString.split("-");
        return new HotelDate(
                Integer.parseInt(parts[0]),
                Integer.parseInt(parts[1]),
                Integer.parseInt(parts[2]));
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(@f.meta.Nullable Object other) {
        if (!(other instanceof HotelDate)) {
            return false;
        }
        HotelDate that = (HotelDate) other;
        return (this.year == that.year) && (this.month == that.month) && (this.day == that.day);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields that equals compares, so equal dates have equal hashes.
        int result = year;
        result = 31 * result + month;
        result = 31 * result + day;
        return result;
    }

    private static synchronized long toMillis(HotelDate d) {
        sharedCalendar.clear();
        sharedCalendar.set(d.year, d.month - 1, d.day);
        return sharedCalendar.getTimeInMillis();
    }

    static synchronized HotelDate plusDays(HotelDate date, int days) {
        sharedCalendar.clear();
        sharedCalendar.set(date.year, date.month - 1, date.day);
        // The calendar carries overflow forward, so adding 1 to a month's last day rolls into the
        // next month. MONTH is zero-based, hence the plus one below.
        sharedCalendar.add(Calendar.DATE, days);
        Calendar cal = sharedCalendar;
        return new HotelDate(cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH));
    }
}
