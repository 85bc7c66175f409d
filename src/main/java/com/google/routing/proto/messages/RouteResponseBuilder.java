/*
 * Builder for RouteResponse, created only inside this package and started from
 * RouteResponse.DEFAULT_INSTANCE.
 */
package com.google.routing.proto.messages;

public final class RouteResponseBuilder extends com.google.ag.bl<RouteResponse, RouteResponseBuilder> implements com.google.ag.dh {
    RouteResponseBuilder() {
        super(RouteResponse.DEFAULT_INSTANCE);
    }
}
