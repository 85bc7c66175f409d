/*
 * Creates RouteIncidents builders seeded with RouteIncidents.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.proto;

public final class RouteIncidentsBuilder extends com.google.ag.bl<RouteIncidents, RouteIncidentsBuilder> implements com.google.ag.dh {
    RouteIncidentsBuilder() {
        super(RouteIncidents.DEFAULT_INSTANCE);
    }
}
