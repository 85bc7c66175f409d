package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Ties bl to Trip4, starting from Trip4.DEFAULT_INSTANCE.
 */
public final class TripBuilder4 extends bl<Trip4, TripBuilder4> implements dh {
    TripBuilder4() {
        super(Trip4.DEFAULT_INSTANCE);
    }
}
