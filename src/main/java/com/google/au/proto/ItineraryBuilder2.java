/*
 * Builder returned by Itinerary2 for selector 5, seeded with its default instance.
 */
package com.google.au.proto;

public final class ItineraryBuilder2 extends com.google.ag.bl<Itinerary2, ItineraryBuilder2> implements com.google.ag.dh {
    ItineraryBuilder2() {
        super(Itinerary2.DEFAULT_INSTANCE);
    }
}
