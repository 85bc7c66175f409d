package com.google.mobilemaps.proto.client;

/**
 * Builder for RouteOptions whose package-private constructor hands RouteOptions.DEFAULT_INSTANCE
 * to the superclass.
 */
public final class RouteOptionsBuilder extends com.google.ag.bl<RouteOptions, RouteOptionsBuilder> implements com.google.ag.dh {
    RouteOptionsBuilder() {
        super(RouteOptions.DEFAULT_INSTANCE);
    }
}
