/*
 * Builder for Route that starts from Route.DEFAULT_INSTANCE; its constructor is package-private.
 */
package com.google.maps.place.geo;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteBuilder extends bl<Route, RouteBuilder> implements dh {
    RouteBuilder() {
        super(Route.DEFAULT_INSTANCE);
    }
}
