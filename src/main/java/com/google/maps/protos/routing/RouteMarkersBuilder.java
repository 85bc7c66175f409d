package com.google.maps.protos.routing;

/**
 * Created by RouteMarkers' request 5; its package-private constructor hands
 * RouteMarkers.DEFAULT_INSTANCE to bl.
 */
public final class RouteMarkersBuilder extends com.google.ag.bl<RouteMarkers, RouteMarkersBuilder> implements com.google.ag.dh {
    RouteMarkersBuilder() {
        super(RouteMarkers.DEFAULT_INSTANCE);
    }
}
