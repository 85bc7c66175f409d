/*
 * Builder for Itinerary2, started from its default instance; only this package constructs it.
 */
package com.google.maps.fuel;

public final class Itinerary2Builder extends com.google.ag.bl<Itinerary2, Itinerary2Builder> implements com.google.ag.dh {
    Itinerary2Builder() {
        super(Itinerary2.DEFAULT_INSTANCE);
    }
}
