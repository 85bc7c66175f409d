/*
 * Package-private builder, created by Trip.a selector 5, that starts from the shared default Trip.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for Trip messages.
 */
public final class TripBuilder extends bl<Trip, TripBuilder> implements dh {
    TripBuilder() {
        super(Trip.DEFAULT_INSTANCE);
    }
}
