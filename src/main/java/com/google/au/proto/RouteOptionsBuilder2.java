/*
 * Builder for RouteOptions, started from RouteOptions.DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteOptionsBuilder2 extends bl<RouteOptions, RouteOptionsBuilder2> implements dh {
    RouteOptionsBuilder2() {
        super(RouteOptions.DEFAULT_INSTANCE);
    }
}
