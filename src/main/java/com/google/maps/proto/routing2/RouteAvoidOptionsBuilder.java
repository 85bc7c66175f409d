/*
 * Built by RouteAvoidOptions.a on request 5; its constructor starts the superclass from
 * RouteAvoidOptions.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.routing2;

public final class RouteAvoidOptionsBuilder extends com.google.ag.bl<RouteAvoidOptions, RouteAvoidOptionsBuilder> implements com.google.ag.dh {
    RouteAvoidOptionsBuilder() {
        super(RouteAvoidOptions.DEFAULT_INSTANCE);
    }
}
