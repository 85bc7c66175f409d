/*
 * Package-private constructor hands RouteInfo.DEFAULT_INSTANCE to bl; request 5 creates one.
 */
package com.google.maps.model.directions;

public final class RouteInfoBuilder extends com.google.ag.bl<RouteInfo, RouteInfoBuilder> implements com.google.ag.dh {
    RouteInfoBuilder() {
        super(RouteInfo.DEFAULT_INSTANCE);
    }
}
