/*
 * Package-private constructor passes RouteAvoidOptions.DEFAULT_INSTANCE to bl; RouteAvoidOptions.a
 * creates one for request 5.
 */
package com.google.maps.model.directions;

public final class RouteAvoidOptionsBuilder extends com.google.ag.bl<RouteAvoidOptions, RouteAvoidOptionsBuilder> implements com.google.ag.dh {
    RouteAvoidOptionsBuilder() {
        super(RouteAvoidOptions.DEFAULT_INSTANCE);
    }
}
