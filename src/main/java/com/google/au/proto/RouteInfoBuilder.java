/*
 * Builder seeded with RouteInfo.DEFAULT_INSTANCE; RouteInfo.a operation 5 creates one.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteInfoBuilder extends bl<RouteInfo, RouteInfoBuilder> implements dh {
    RouteInfoBuilder() {
        super(RouteInfo.DEFAULT_INSTANCE);
    }
}
