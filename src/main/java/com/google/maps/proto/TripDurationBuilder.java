/*
 * Starts every builder from TripDuration.DEFAULT_INSTANCE; only same-package code can construct
 * one.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TripDurationBuilder extends bl<TripDuration, TripDurationBuilder> implements dh {
    TripDurationBuilder() {
        super(TripDuration.DEFAULT_INSTANCE);
    }
}
