/*
 * Singleton that maps an Itinerary to the value held in its details field.
 */
package com.google.android.apps.gmm.directions.commute.schedule;

import com.google.common.a.ao;

public final class DepartureTimeFunction implements ao {
    public static final ao INSTANCE = new DepartureTimeFunction();

    private DepartureTimeFunction() {
    }

    @Override
    public final Object a(Object obj) {
        // Reads the same field as ArrivalTimeFunction; a non-Itinerary argument throws
        // ClassCastException.
        return ((Itinerary) obj).details.value;
    }
}
