/*
 * Builder type for RouteRequest, handed out by case 4 of its hook.
 */
package com.google.maps.render.config;

import com.google.ag.dh;

public final class RouteRequestBuilder extends com.google.ag.bl<RouteRequest, RouteRequestBuilder> implements dh {
    RouteRequestBuilder() {
        // The base class receives RouteRequest.DEFAULT_INSTANCE.
        super(RouteRequest.DEFAULT_INSTANCE);
    }
}
