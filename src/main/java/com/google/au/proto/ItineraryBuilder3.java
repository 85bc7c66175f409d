/*
 * Builder for Itinerary3, started from Itinerary3's shared default instance through bl.
 */
package com.google.au.proto;

public final class ItineraryBuilder3 extends com.google.ag.bl<Itinerary3,ItineraryBuilder3> implements com.google.ag.dh {
    ItineraryBuilder3() {
        super(Itinerary3.DEFAULT_INSTANCE);
    }
}
