/*
 * Package-private constructor hands RouteToken.DEFAULT_INSTANCE to bl; request 5 creates one.
 */
package com.google.maps.model.directions;

public final class RouteTokenBuilder extends com.google.ag.bl<RouteToken, RouteTokenBuilder> implements com.google.ag.dh {
    RouteTokenBuilder() {
        super(RouteToken.DEFAULT_INSTANCE);
    }
}
