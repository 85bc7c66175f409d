/*
 * Hands RouteOptions.DEFAULT_INSTANCE to its superclass when package code constructs it.
 */
package com.google.maps.gmm.proto3;

public final class RouteOptionsBuilder extends com.google.ag.bl<RouteOptions, RouteOptionsBuilder> implements com.google.ag.dh {
    RouteOptionsBuilder() {
        super(RouteOptions.DEFAULT_INSTANCE);
    }
}
