/*
 * Package-private; its constructor passes TripDuration.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.maps.proto.directions;

public final class TripDurationBuilder extends com.google.ag.bl<TripDuration, TripDurationBuilder> implements com.google.ag.dh {
    TripDurationBuilder() {
        super(TripDuration.DEFAULT_INSTANCE);
    }
}
