/*
 * Builder for TransitItinerary, seeded with its default; only code in this package can construct
 * it.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitItineraryBuilder extends bl<TransitItinerary, TransitItineraryBuilder> implements dh {
    TransitItineraryBuilder() {
        super(TransitItinerary.DEFAULT_INSTANCE);
    }
}
