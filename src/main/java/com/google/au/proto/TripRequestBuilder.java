/*
 * Builder from id 5 of TripRequest's dispatch, seeded with TripRequest.DEFAULT_INSTANCE through
 * the bl superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TripRequestBuilder extends bl<TripRequest, TripRequestBuilder> implements dh {

    TripRequestBuilder() {
        super(TripRequest.DEFAULT_INSTANCE);
    }
}
