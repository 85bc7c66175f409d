/*
 * Returned by Itinerary6.a for index 5; built from Itinerary6.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItineraryBuilder6 extends bl<Itinerary6, ItineraryBuilder6> implements dh {
    ItineraryBuilder6() {
        super(Itinerary6.DEFAULT_INSTANCE);
    }
}
