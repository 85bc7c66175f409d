/*
 * Package-private constructor hands RouteFlags.DEFAULT_INSTANCE to bl; request 5 creates one.
 */
package com.google.maps.model.directions;

public final class RouteFlagsBuilder extends com.google.ag.bl<RouteFlags, RouteFlagsBuilder> implements com.google.ag.dh {
    RouteFlagsBuilder() {
        super(RouteFlags.DEFAULT_INSTANCE);
    }
}
