/*
 * Builder for RouteStop whose constructor hands RouteStop.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteStopBuilder extends bl<RouteStop, RouteStopBuilder>
    implements dh
{
    RouteStopBuilder() {
        super(RouteStop.DEFAULT_INSTANCE);
    }
}
