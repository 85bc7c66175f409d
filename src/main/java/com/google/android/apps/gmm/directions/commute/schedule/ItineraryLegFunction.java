/*
 * Singleton that maps an Item to the proto of its leg.
 */
package com.google.android.apps.gmm.directions.commute.schedule;

import com.google.common.a.ao;

public final class ItineraryLegFunction implements ao {

    public static final ao INSTANCE = new ItineraryLegFunction();

    private ItineraryLegFunction() {
    }

    @Override
    public final Object a(Object obj) {
        // A non-Item argument throws ClassCastException.
        return ((Item) obj).leg.proto;
    }
}
