package com.google.maps.entity.lists;

/**
 * Passes TripKey.DEFAULT_INSTANCE to its com.google.ag.bl superclass, and only same-package code
 * constructs it.
 */
public final class TripKeyBuilder extends com.google.ag.bl<TripKey, TripKeyBuilder> implements com.google.ag.dh {
    TripKeyBuilder() {
        super(TripKey.DEFAULT_INSTANCE);
    }
}
