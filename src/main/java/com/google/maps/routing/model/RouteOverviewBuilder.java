/*
 * Builder creatable only within this package, seeded through its superclass with
 * RouteOverview.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.model;

public final class RouteOverviewBuilder extends com.google.ag.bl<RouteOverview, RouteOverviewBuilder> implements com.google.ag.dh {
    RouteOverviewBuilder() {
        super(RouteOverview.DEFAULT_INSTANCE);
    }
}
