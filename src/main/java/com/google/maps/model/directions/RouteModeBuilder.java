/*
 * Package-private constructor hands RouteMode.DEFAULT_INSTANCE to bl; request 5 creates one.
 */
package com.google.maps.model.directions;

public final class RouteModeBuilder extends com.google.ag.bl<RouteMode, RouteModeBuilder> implements com.google.ag.dh {
    RouteModeBuilder() {
        super(RouteMode.DEFAULT_INSTANCE);
    }
}
