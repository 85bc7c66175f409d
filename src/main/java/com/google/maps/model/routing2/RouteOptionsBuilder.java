/*
 * Builder whose constructor passes RouteOptions' default instance to bl, so first use runs
 * RouteOptions' static setup.
 */
package com.google.maps.model.routing2;

public final class RouteOptionsBuilder extends com.google.ag.bl<RouteOptions, RouteOptionsBuilder> implements com.google.ag.dh {
    RouteOptionsBuilder() {
        super(RouteOptions.DEFAULT_INSTANCE);
    }
}
