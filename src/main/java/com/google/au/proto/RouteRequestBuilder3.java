/*
 * Builder from id 5 of RouteRequest3's dispatch, seeded with RouteRequest3.DEFAULT_INSTANCE
 * through the bl superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteRequestBuilder3 extends bl<RouteRequest3, RouteRequestBuilder3> implements dh {

    RouteRequestBuilder3() {
        super(RouteRequest3.DEFAULT_INSTANCE);
    }
}
