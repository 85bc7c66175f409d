/*
 * Hands TripTimes.DEFAULT_INSTANCE to the com.google.ag.bl constructor; only same-package code
 * creates one.
 */
package com.google.maps.protos.directions;

public final class TripTimesBuilder extends com.google.ag.bl<TripTimes, TripTimesBuilder> implements com.google.ag.dh {
    TripTimesBuilder() {
        super(TripTimes.DEFAULT_INSTANCE);
    }
}
