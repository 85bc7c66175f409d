/*
 * Hands RoutingContext.DEFAULT_INSTANCE to the com.google.ag.bl superclass constructor; only
 * same-package code can construct one.
 */
package com.google.maps.protos.directions;

public final class RoutingContextBuilder extends com.google.ag.bl<RoutingContext, RoutingContextBuilder> implements com.google.ag.dh {
    RoutingContextBuilder() {
        super(RoutingContext.DEFAULT_INSTANCE);
    }
}
