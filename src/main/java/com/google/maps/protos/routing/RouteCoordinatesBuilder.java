package com.google.maps.protos.routing;

/**
 * Created by RouteCoordinates' request 5; its package-private constructor hands
 * RouteCoordinates.DEFAULT_INSTANCE to bl.
 */
public final class RouteCoordinatesBuilder extends com.google.ag.bl<RouteCoordinates, RouteCoordinatesBuilder> implements com.google.ag.dh {
    RouteCoordinatesBuilder() {
        super(RouteCoordinates.DEFAULT_INSTANCE);
    }
}
