package com.google.au.proto.place;

/**
 * Its package-private constructor forwards RouteDetailsOptions.DEFAULT_INSTANCE to its
 * com.google.ag.bl superclass, initializing RouteDetailsOptions first if needed.
 */
public final class RouteDetailsOptionsBuilder extends com.google.ag.bl<RouteDetailsOptions, RouteDetailsOptionsBuilder> implements com.google.ag.dh {
    RouteDetailsOptionsBuilder() {
        super(RouteDetailsOptions.DEFAULT_INSTANCE);
    }
}
