/*
 * Keeps Step2 entries whose location bounds, read as a year and a zero-based month, equal one
 * fixed YearMonth. Null input, or fields that do not form a valid month, yield false.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.common.base.Predicate;
import com.google.au.proto.Step2;
import com.google.maps.proto.BoundsMessage;

import javax.annotation.Nullable;

public final class ActivityInIntervalPredicate implements Predicate {
    private final org.joda.time.YearMonth interval;

    public ActivityInIntervalPredicate(org.joda.time.YearMonth interval) {
        this.interval = interval;
    }

    private boolean matchesInterval(@Nullable Step2 step) {
        boolean result;
        if (step != null) {
            BoundsMessage bounds = step.location;
            if (bounds == null) {
                bounds = BoundsMessage.DEFAULT_INSTANCE;
            }
            try {
                // level is the year and startZ a zero-based month. For example, level 5 with
                // startZ 0 gives year 5, month 1, while startZ 12 gives month 13, which joda
                // rejects, so the catch falls through to false.
                org.joda.time.YearMonth interval = new org.joda.time.YearMonth(bounds.level, bounds.startZ + 1);
                return this.interval.equals(interval);
            } catch (org.joda.time.IllegalFieldValueException e) {  }
        }
        result = false;
        return result;
    }

    @Override
    public final boolean apply(@Nullable Object input) {
        return this.matchesInterval((Step2) input);
    }
}
