/*
 * Builder for RouteAction, created only within this package around RouteAction.DEFAULT_INSTANCE.
 */
package com.google.common.logging.directions;

public final class RouteActionBuilder extends com.google.ag.bl<RouteAction, RouteActionBuilder> implements com.google.ag.dh {
    RouteActionBuilder() {
        super(RouteAction.DEFAULT_INSTANCE);
    }
}
