/*
 * Builds Trip values starting from the shared default instance.
 */
package com.google.maps.proto.routing;

public final class TripBuilder extends com.google.ag.bl<Trip, TripBuilder> implements com.google.ag.dh {
    TripBuilder() {
        super(Trip.DEFAULT_INSTANCE);
    }
}
