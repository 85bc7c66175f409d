/*
 * Package-private constructor passes RouteDisplayOptions.DEFAULT_INSTANCE to bl;
 * RouteDisplayOptions.a creates one for request 5.
 */
package com.google.maps.model.directions;

public final class RouteDisplayOptionsBuilder extends com.google.ag.bl<RouteDisplayOptions, RouteDisplayOptionsBuilder> implements com.google.ag.dh {
    RouteDisplayOptionsBuilder() {
        super(RouteDisplayOptions.DEFAULT_INSTANCE);
    }
}
