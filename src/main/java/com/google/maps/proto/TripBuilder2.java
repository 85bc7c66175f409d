/*
 * Builder for Trip2, seeded with Trip2's shared default instance.
 */
package com.google.maps.proto;

public final class TripBuilder2 extends com.google.ag.bl<Trip2, TripBuilder2> implements com.google.ag.dh {
    TripBuilder2() {
        super(Trip2.DEFAULT_INSTANCE);
    }
}
