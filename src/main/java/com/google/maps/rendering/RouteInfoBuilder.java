package com.google.maps.rendering;

/**
 * A builder for {@code RouteInfo} messages.
 */
public final class RouteInfoBuilder
        extends com.google.ag.bn<RouteInfo, RouteInfoBuilder>
        implements com.google.ag.dh {

    RouteInfoBuilder() {
        super(RouteInfo.DEFAULT_INSTANCE);
    }
}
