package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TripTimingBuilder extends bl<TripTiming, TripTimingBuilder> implements dh {
    /**
     * Create a new TripTimingBuilder with the default instance of TripTiming.
     */
    TripTimingBuilder() {
        super(TripTiming.DEFAULT_INSTANCE);
    }
}
