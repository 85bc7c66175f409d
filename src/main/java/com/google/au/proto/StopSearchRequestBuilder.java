/*
 * Builder from id 5 of StopSearchRequest's dispatch, seeded with
 * StopSearchRequest.DEFAULT_INSTANCE through the bl superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StopSearchRequestBuilder extends bl<StopSearchRequest, StopSearchRequestBuilder> implements dh {

    StopSearchRequestBuilder() {
        super(StopSearchRequest.DEFAULT_INSTANCE);
    }
}
