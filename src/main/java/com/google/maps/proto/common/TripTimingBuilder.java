/*
 * Binds bl to TripTiming and passes TripTiming.DEFAULT_INSTANCE to its constructor.
 */
package com.google.maps.proto.common;

public final class TripTimingBuilder extends com.google.ag.bl<TripTiming, TripTimingBuilder> implements com.google.ag.dh {
    TripTimingBuilder() {
        super(TripTiming.DEFAULT_INSTANCE);
    }
}
