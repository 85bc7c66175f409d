/*
 * Public builder typed for TransitRouteDetails and seeded with its DEFAULT_INSTANCE;
 * DirectionsResponse itself uses DirectionsResponseBuilder2.
 */
package com.google.au.proto.directions;

public final class DirectionsResponseBuilder extends com.google.ag.bl<com.google.maps.proto.routing.TransitRouteDetails, DirectionsResponseBuilder> implements com.google.ag.dh {
    public DirectionsResponseBuilder() {
        super(com.google.maps.proto.routing.TransitRouteDetails.DEFAULT_INSTANCE);
    }
}
