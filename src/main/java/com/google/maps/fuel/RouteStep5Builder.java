/*
 * Made by RouteStep5's request 5, passing RouteStep5.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.fuel;

public final class RouteStep5Builder extends com.google.ag.bl<RouteStep5, RouteStep5Builder> implements com.google.ag.dh {
    RouteStep5Builder() {
        super(RouteStep5.DEFAULT_INSTANCE);
    }
}
