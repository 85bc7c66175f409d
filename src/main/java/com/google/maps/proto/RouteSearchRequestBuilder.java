/*
 * Builder whose constructor hands RouteSearchRequest.DEFAULT_INSTANCE to the base builder
 * constructor.
 */
package com.google.maps.proto;

public final class RouteSearchRequestBuilder extends com.google.ag.bl<RouteSearchRequest, RouteSearchRequestBuilder> implements com.google.ag.dh {
    RouteSearchRequestBuilder() {
        super(RouteSearchRequest.DEFAULT_INSTANCE);
    }
}
