/*
 * Builder for TripRequest2, started from TripRequest2.DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TripRequestBuilder2 extends bl<TripRequest2, TripRequestBuilder2> implements dh {
    TripRequestBuilder2() {
        super(TripRequest2.DEFAULT_INSTANCE);
    }
}
