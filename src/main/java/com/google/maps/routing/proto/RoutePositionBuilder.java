/*
 * Creates RoutePosition builders that start from RoutePosition.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.proto;

public final class RoutePositionBuilder extends com.google.ag.bl<RoutePosition, RoutePositionBuilder> implements com.google.ag.dh {
    RoutePositionBuilder() {
        super(RoutePosition.DEFAULT_INSTANCE);
    }
}
