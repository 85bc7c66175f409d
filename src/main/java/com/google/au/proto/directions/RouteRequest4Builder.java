/*
 * Builder for RouteRequest4, seeded with RouteRequest4.DEFAULT_INSTANCE and constructible only
 * within this package.
 */
package com.google.au.proto.directions;

public final class RouteRequest4Builder extends com.google.ag.bl<RouteRequest4, RouteRequest4Builder> implements com.google.ag.dh {
    RouteRequest4Builder() {
        super(RouteRequest4.DEFAULT_INSTANCE);
    }
}
