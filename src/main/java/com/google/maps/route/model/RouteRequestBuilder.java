/*
 * Starts bl from RouteRequest.DEFAULT_INSTANCE; RouteRequest's a(5) constructs these.
 */
package com.google.maps.route.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteRequestBuilder extends bl<RouteRequest, RouteRequestBuilder> implements dh {
    RouteRequestBuilder() {
        super(RouteRequest.DEFAULT_INSTANCE);
    }
}
