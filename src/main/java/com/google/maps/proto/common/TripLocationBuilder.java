/*
 * Constructs TripLocation builders seeded with TripLocation.DEFAULT_INSTANCE through the
 * superclass constructor.
 */
package com.google.maps.proto.common;

public final class TripLocationBuilder extends com.google.ag.bl<TripLocation, TripLocationBuilder> implements com.google.ag.dh {
    TripLocationBuilder() {
        super(TripLocation.DEFAULT_INSTANCE);
    }
}
