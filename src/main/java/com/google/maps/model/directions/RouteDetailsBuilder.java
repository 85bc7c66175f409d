/*
 * Package-private constructor hands RouteDetails.DEFAULT_INSTANCE to bl; request 5 creates one.
 */
package com.google.maps.model.directions;

public final class RouteDetailsBuilder extends com.google.ag.bl<RouteDetails, RouteDetailsBuilder> implements com.google.ag.dh {
    RouteDetailsBuilder() {
        super(RouteDetails.DEFAULT_INSTANCE);
    }
}
