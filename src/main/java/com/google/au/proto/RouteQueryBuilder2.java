/*
 * Builder for RouteQuery2 whose constructor passes RouteQuery2.DEFAULT_INSTANCE up to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteQueryBuilder2 extends bl<RouteQuery2, RouteQueryBuilder2>
    implements dh
{
    RouteQueryBuilder2() {
        super(RouteQuery2.DEFAULT_INSTANCE);
    }
}
