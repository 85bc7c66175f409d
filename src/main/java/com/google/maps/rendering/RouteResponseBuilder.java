package com.google.maps.rendering;

/**
 * A builder for {@code RouteResponse} messages.
 */
public final class RouteResponseBuilder
        extends com.google.ag.bn<RouteResponse, RouteResponseBuilder>
        implements com.google.ag.dh {

    RouteResponseBuilder() {
        super(RouteResponse.DEFAULT_INSTANCE);
    }
}
