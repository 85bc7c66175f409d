/*
 * Guava predicate that matches TravelOptions whose travel mode equals the one given at
 * construction.
 */
package com.google.android.apps.gmm.directions.routing;

import com.google.common.base.Predicate;
import com.google.maps.proto.entity.travel.TravelMode;

/**
 * Predicate for finding routes of a specific travel mode.
 */
public final class TravelModePredicate implements Predicate {

    private final TravelMode travelMode;

    public TravelModePredicate(TravelMode mode) {
        this.travelMode = mode;
    }

    @Override
    public final boolean apply(Object route) {
        // The mode is compared with ==. An input that is not a TravelOptions throws
        // ClassCastException.
        return ((TravelOptions)route).getMode() == this.travelMode;
    }
}
