/*
 * Builder passing RouteColor.DEFAULT_INSTANCE to bl. RouteColor hands one out for request 5.
 */
package com.google.maps.proto.transit;

public final class RouteColorBuilder extends com.google.ag.bl<RouteColor, RouteColorBuilder> implements com.google.ag.dh {
    RouteColorBuilder() {
        super(RouteColor.DEFAULT_INSTANCE);
    }
}
