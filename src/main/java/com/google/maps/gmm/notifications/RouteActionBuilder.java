/*
 * Builder for RouteAction, started from RouteAction.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.notifications;

public final class RouteActionBuilder extends com.google.ag.bl<RouteAction, RouteActionBuilder> implements com.google.ag.dh {
    RouteActionBuilder() {
        super(RouteAction.DEFAULT_INSTANCE);
    }
}
