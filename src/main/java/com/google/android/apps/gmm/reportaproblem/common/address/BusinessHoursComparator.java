/*
 * Compares two business-hours rows using only their hours field.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.common.c.bw;
import com.google.common.c.nh;

import java.util.Comparator;

// Orders business hours entries by their time ranges, based on TimeRange.ORDER.
final class BusinessHoursComparator implements Comparator {
    @Override
    public final int compare(Object item1, Object item2) {
        // Both arguments must be BusinessHoursItem instances, or the cast throws
        // ClassCastException.
        TimeRange range1 = ((BusinessHoursItem) item1).hours;
        TimeRange range2 = ((BusinessHoursItem) item2).hours;
        Comparator order = TimeRange.ORDER;
        // TimeRange.ORDER is used as is when it is already an nh; otherwise it is wrapped in a bw,
        // and b() on that does the comparison.
        return (order instanceof nh ? (nh) order : new bw<>(order)).b().compare(range1, range2);
    }
}
