/*
 * Builder whose package-private constructor passes TripContext.DEFAULT_INSTANCE to its superclass.
 */
package com.google.au.proto;

public final class TripContextBuilder extends com.google.ag.bl<TripContext, TripContextBuilder> implements com.google.ag.dh {
    TripContextBuilder() {
        super(TripContext.DEFAULT_INSTANCE);
    }
}
