/*
 * Builder for RouteRequest5 that seeds bl with RouteRequest5.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteRequestBuilder5 extends bl<RouteRequest5, RouteRequestBuilder5>
    implements dh
{
    RouteRequestBuilder5() {
        super(RouteRequest5.DEFAULT_INSTANCE);
    }
}
