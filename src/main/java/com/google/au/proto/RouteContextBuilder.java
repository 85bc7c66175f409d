/*
 * Builder for RouteContext, seeded with RouteContext.DEFAULT_INSTANCE and constructible only
 * within this package.
 */
package com.google.au.proto;

public final class RouteContextBuilder extends com.google.ag.bl<RouteContext, RouteContextBuilder> implements com.google.ag.dh {
    RouteContextBuilder() {
        super(RouteContext.DEFAULT_INSTANCE);
    }
}
