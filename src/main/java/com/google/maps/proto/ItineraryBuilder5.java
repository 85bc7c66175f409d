/*
 * Starts from Itinerary5's default instance; package-private, so Itinerary5.a constructs it.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItineraryBuilder5 extends bl<Itinerary5, ItineraryBuilder5> implements dh {
    ItineraryBuilder5() {
        super(Itinerary5.DEFAULT_INSTANCE);
    }
}
