/*
 * Builder whose package-private constructor passes RouteStop2.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteStopBuilder2 extends bl<RouteStop2, RouteStopBuilder2> implements dh {
    RouteStopBuilder2() {
        super(RouteStop2.DEFAULT_INSTANCE);
    }
}
