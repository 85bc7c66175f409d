/*
 * Builder for RouteRequest2, returned by its request 5 over the default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteRequestBuilder2 extends bl<RouteRequest2, RouteRequestBuilder2> implements dh {
    RouteRequestBuilder2() {
        super(RouteRequest2.DEFAULT_INSTANCE);
    }
}
