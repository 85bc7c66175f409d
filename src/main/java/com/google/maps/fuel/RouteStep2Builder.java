/*
 * Made by RouteStep2's request 5, passing RouteStep2.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.fuel;

public final class RouteStep2Builder extends com.google.ag.bl<RouteStep2, RouteStep2Builder> implements com.google.ag.dh {
    RouteStep2Builder() {
        super(RouteStep2.DEFAULT_INSTANCE);
    }
}
