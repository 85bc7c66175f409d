/*
 * Package-private constructor passes RouteCalloutInfo.DEFAULT_INSTANCE to bl, and
 * RouteCalloutInfo.a calls it for request 5.
 */
package com.google.maps.directions.proto;

public final class RouteCalloutInfoBuilder extends com.google.ag.bl<RouteCalloutInfo, RouteCalloutInfoBuilder> implements com.google.ag.dh {
    RouteCalloutInfoBuilder() {
        super(RouteCalloutInfo.DEFAULT_INSTANCE);
    }
}
