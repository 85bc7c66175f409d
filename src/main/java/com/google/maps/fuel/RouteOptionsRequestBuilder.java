/*
 * Only this package can construct one; RouteOptionsRequest's request 5 does, passing its
 * DEFAULT_INSTANCE to bl.
 */
package com.google.maps.fuel;

public final class RouteOptionsRequestBuilder extends com.google.ag.bl<RouteOptionsRequest, RouteOptionsRequestBuilder> implements com.google.ag.dh {
    RouteOptionsRequestBuilder() {
        super(RouteOptionsRequest.DEFAULT_INSTANCE);
    }
}
