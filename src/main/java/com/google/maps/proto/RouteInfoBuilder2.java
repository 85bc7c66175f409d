/*
 * Returned by RouteInfo4.a for index 5; its constructor passes RouteInfo4.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteInfoBuilder2 extends bl<RouteInfo4, RouteInfoBuilder2> implements dh {
    RouteInfoBuilder2() {
        super(RouteInfo4.DEFAULT_INSTANCE);
    }
}
