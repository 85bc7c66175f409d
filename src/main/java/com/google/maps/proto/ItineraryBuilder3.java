package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Ties bl to Itinerary3, and each instance starts from Itinerary3.DEFAULT_INSTANCE.
 */
public final class ItineraryBuilder3 extends bl<Itinerary3, ItineraryBuilder3> implements dh {
    ItineraryBuilder3() {
        super(Itinerary3.DEFAULT_INSTANCE);
    }
}
