package com.google.maps.entity.lists;

/**
 * Passes TripItem.DEFAULT_INSTANCE to its com.google.ag.bl superclass, and only same-package code
 * constructs it.
 */
public final class TripItemBuilder extends com.google.ag.bl<TripItem, TripItemBuilder> implements com.google.ag.dh {
    TripItemBuilder() {
        super(TripItem.DEFAULT_INSTANCE);
    }
}
