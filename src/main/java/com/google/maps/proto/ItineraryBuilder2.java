/*
 * Starts every builder from Itinerary2.DEFAULT_INSTANCE; the constructor is package-private, so
 * only this package creates one.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItineraryBuilder2 extends bl<Itinerary2, ItineraryBuilder2> implements dh {
    ItineraryBuilder2() {
        super(Itinerary2.DEFAULT_INSTANCE);
    }
}
