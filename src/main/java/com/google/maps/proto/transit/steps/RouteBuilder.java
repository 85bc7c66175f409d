/*
 * Builder that hands Route.DEFAULT_INSTANCE to bl when constructed.
 */
package com.google.maps.proto.transit.steps;

public final class RouteBuilder extends com.google.ag.bl<Route, RouteBuilder> implements com.google.ag.dh {
    RouteBuilder() {
        super(Route.DEFAULT_INSTANCE);
    }
}
