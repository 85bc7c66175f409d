package com.google.maps.protos.rendering;

/**
 * Builds RouteTiming messages, starting from RouteTiming.DEFAULT_INSTANCE. Its constructor is
 * package-private.
 */
public final class RouteTimingBuilder extends com.google.ag.bl<RouteTiming, RouteTimingBuilder> implements com.google.ag.dh {
    RouteTimingBuilder() {
        super(RouteTiming.DEFAULT_INSTANCE);
    }
}
