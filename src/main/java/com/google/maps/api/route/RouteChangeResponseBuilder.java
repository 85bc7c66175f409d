/*
 * Builder for RouteChangeResponse whose package-private constructor passes
 * RouteChangeResponse.DEFAULT_INSTANCE to its superclass constructor.
 */
package com.google.maps.api.route;

public final class RouteChangeResponseBuilder extends com.google.ag.bl<RouteChangeResponse, RouteChangeResponseBuilder> implements com.google.ag.dh {
    RouteChangeResponseBuilder() {
        super(RouteChangeResponse.DEFAULT_INSTANCE);
    }
}
