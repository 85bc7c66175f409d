/*
 * Builder type for RouteLocation that starts from RouteLocation.DEFAULT_INSTANCE; package-private
 * constructor.
 */
package com.google.maps.location.model;

public final class RouteLocationBuilder extends com.google.ag.bl<RouteLocation, RouteLocationBuilder> implements com.google.ag.dh {
    RouteLocationBuilder() {
        super(RouteLocation.DEFAULT_INSTANCE);
    }
}
