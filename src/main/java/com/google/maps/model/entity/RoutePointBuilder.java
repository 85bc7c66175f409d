/*
 * Builder for RoutePoint, whose package-private constructor hands RoutePoint.DEFAULT_INSTANCE to
 * the base.
 */
package com.google.maps.model.entity;

public final class RoutePointBuilder extends com.google.ag.bl<RoutePoint, RoutePointBuilder> implements com.google.ag.dh {
    RoutePointBuilder() {
        super(RoutePoint.DEFAULT_INSTANCE);
    }
}
