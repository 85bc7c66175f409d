package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builds RouteList values, starting from the shared RouteList.DEFAULT_INSTANCE handed to bl.
 */
public final class RouteListBuilder extends bl<RouteList, RouteListBuilder> implements dh {
    RouteListBuilder() {
        super(RouteList.DEFAULT_INSTANCE);
    }
}
