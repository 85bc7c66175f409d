/*
 * Package-private constructor hands RouteRequest7.DEFAULT_INSTANCE to the bl superclass
 * constructor; RouteRequest7's case 4 constructs it.
 */
package com.google.au.proto;

public final class RouteRequestBuilder7 extends com.google.ag.bl<RouteRequest7, RouteRequestBuilder7> implements com.google.ag.dh
{
    RouteRequestBuilder7()
    {
        super(RouteRequest7.DEFAULT_INSTANCE);
        return;
    }
}
