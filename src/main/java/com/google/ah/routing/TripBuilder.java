/*
 * Extends bl for Trip, seeding bl with Trip.DEFAULT_INSTANCE.
 */
package com.google.ah.routing;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TripBuilder extends bl<Trip, TripBuilder> implements dh {

    TripBuilder() {
        super(Trip.DEFAULT_INSTANCE);
    }
}
