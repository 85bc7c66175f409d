/*
 * Builder seeded with RoutePoint.DEFAULT_INSTANCE; only code in this package can construct it.
 */
package com.google.common.logging.proto;

public final class RoutePointBuilder extends com.google.ag.bl<RoutePoint, RoutePointBuilder> implements com.google.ag.dh {
    RoutePointBuilder() {
        super(RoutePoint.DEFAULT_INSTANCE);
    }
}
