/*
 * Builder for RouteEndpoint, seeded with RouteEndpoint.DEFAULT_INSTANCE when constructed.
 */
package com.google.maps.proto;

public final class RouteEndpointBuilder extends com.google.ag.bl<RouteEndpoint, RouteEndpointBuilder> implements com.google.ag.dh {
    RouteEndpointBuilder() {
        super(RouteEndpoint.DEFAULT_INSTANCE);
    }
}
