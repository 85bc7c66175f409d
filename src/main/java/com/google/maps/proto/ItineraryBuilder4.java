/*
 * Builds Itinerary4 values, starting from Itinerary4.DEFAULT_INSTANCE handed to the superclass.
 */
package com.google.maps.proto;

public final class ItineraryBuilder4 extends com.google.ag.bl<Itinerary4, ItineraryBuilder4> implements com.google.ag.dh {
    ItineraryBuilder4() {
        super(Itinerary4.DEFAULT_INSTANCE);
    }
}
