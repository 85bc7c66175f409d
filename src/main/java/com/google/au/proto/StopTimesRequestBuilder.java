/*
 * Builder from id 5 of StopTimesRequest's dispatch, seeded with StopTimesRequest.DEFAULT_INSTANCE
 * through the bl superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StopTimesRequestBuilder extends bl<StopTimesRequest, StopTimesRequestBuilder> implements dh {

    StopTimesRequestBuilder() {
        super(StopTimesRequest.DEFAULT_INSTANCE);
    }
}
