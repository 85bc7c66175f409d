/*
 * Package-private builder, created by Route.a selector 5, that starts from the shared default
 * Route.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for Route messages.
 */
public final class RouteBuilder extends bl<Route, RouteBuilder> implements dh {
    RouteBuilder() {
        super(Route.DEFAULT_INSTANCE);
    }
}
