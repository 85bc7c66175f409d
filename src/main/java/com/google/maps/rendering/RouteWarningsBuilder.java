/*
 * Companion of RouteWarnings, returned for request 5, seeding its superclass with
 * RouteWarnings.DEFAULT_INSTANCE.
 */
package com.google.maps.rendering;

public final class RouteWarningsBuilder extends com.google.ag.bl<RouteWarnings, RouteWarningsBuilder> implements com.google.ag.dh {
    RouteWarningsBuilder() {
        super(RouteWarnings.DEFAULT_INSTANCE);
    }
}
