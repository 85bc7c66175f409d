/*
 * Builder whose package-private constructor passes TripDetails2.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.au.proto;

public final class TripDetailsBuilder2 extends com.google.ag.bl<TripDetails2, TripDetailsBuilder2> implements com.google.ag.dh {
    TripDetailsBuilder2() {
        super(TripDetails2.DEFAULT_INSTANCE);
    }
}
