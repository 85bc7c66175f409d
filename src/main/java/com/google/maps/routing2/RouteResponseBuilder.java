/*
 * Builder for RouteResponse, seeded with RouteResponse.defaultInstance rather than a
 * DEFAULT_INSTANCE field.
 */
package com.google.maps.routing2;

public final class RouteResponseBuilder extends com.google.ag.bl<RouteResponse, RouteResponseBuilder> implements com.google.ag.dh {
    RouteResponseBuilder() {
        super(RouteResponse.defaultInstance);
    }
}
