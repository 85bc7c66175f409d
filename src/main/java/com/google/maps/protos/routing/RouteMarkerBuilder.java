package com.google.maps.protos.routing;

/**
 * Created by RouteMarker's request 5; its package-private constructor hands
 * RouteMarker.DEFAULT_INSTANCE to bl.
 */
public final class RouteMarkerBuilder extends com.google.ag.bl<RouteMarker, RouteMarkerBuilder> implements com.google.ag.dh {
    RouteMarkerBuilder() {
        super(RouteMarker.DEFAULT_INSTANCE);
    }
}
