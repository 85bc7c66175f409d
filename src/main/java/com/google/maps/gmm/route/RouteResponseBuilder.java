/*
 * Builder type for RouteResponse; its constructor passes RouteResponse.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteResponseBuilder extends bl<RouteResponse, RouteResponseBuilder> implements dh {
    RouteResponseBuilder() {
        super(RouteResponse.DEFAULT_INSTANCE);
    }
}
