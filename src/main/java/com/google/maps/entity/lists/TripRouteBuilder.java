package com.google.maps.entity.lists;

/**
 * Passes TripRoute.DEFAULT_INSTANCE to its com.google.ag.bl superclass, and only same-package code
 * can construct it.
 */
public final class TripRouteBuilder extends com.google.ag.bl<TripRoute, TripRouteBuilder> implements com.google.ag.dh {
    TripRouteBuilder() {
        super(TripRoute.DEFAULT_INSTANCE);
    }
}
