package com.google.search.proto.request;

/**
 * Builder for Itinerary, seeded from Itinerary.DEFAULT_INSTANCE.
 */
public final class ItineraryBuilder extends com.google.ag.bl<Itinerary, ItineraryBuilder> implements com.google.ag.dh {
    ItineraryBuilder() {
        super(Itinerary.DEFAULT_INSTANCE);
    }
}
