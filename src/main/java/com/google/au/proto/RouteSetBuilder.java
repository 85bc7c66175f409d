/*
 * Builder for RouteSet seeded with RouteSet.DEFAULT_INSTANCE via bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteSetBuilder extends bl<RouteSet, RouteSetBuilder>
    implements dh
{
    RouteSetBuilder() {
        super(RouteSet.DEFAULT_INSTANCE);
    }
}
