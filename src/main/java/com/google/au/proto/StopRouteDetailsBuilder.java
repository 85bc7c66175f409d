/*
 * Builds StopRouteDetails messages; its package-private constructor hands
 * StopRouteDetails.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto;

public final class StopRouteDetailsBuilder extends com.google.ag.bl<StopRouteDetails, StopRouteDetailsBuilder> implements com.google.ag.dh {
    StopRouteDetailsBuilder() {
        super(StopRouteDetails.DEFAULT_INSTANCE);
    }
}
