/*
 * Builds RouteHeader values, starting the bl base from RouteHeader.DEFAULT_INSTANCE, which has no
 * fields.
 */
package com.google.maps.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteHeaderBuilder extends bl<RouteHeader, RouteHeaderBuilder> implements dh {
    RouteHeaderBuilder() {
        super(RouteHeader.DEFAULT_INSTANCE);
    }
}
