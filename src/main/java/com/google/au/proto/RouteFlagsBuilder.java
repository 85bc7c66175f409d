/*
 * Builder for RouteFlags, started from RouteFlags.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteFlagsBuilder extends bl<RouteFlags, RouteFlagsBuilder> implements dh {
    RouteFlagsBuilder() {
        super(RouteFlags.DEFAULT_INSTANCE);
    }
}
