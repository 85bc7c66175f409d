/*
 * Creates RouteUpdate builders that start from RouteUpdate.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.proto;

public final class RouteUpdateBuilder extends com.google.ag.bl<RouteUpdate, RouteUpdateBuilder> implements com.google.ag.dh {
    RouteUpdateBuilder() {
        super(RouteUpdate.DEFAULT_INSTANCE);
    }
}
