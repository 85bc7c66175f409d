/*
 * Builder from id 5 of StopRequest's dispatch, seeded with StopRequest.DEFAULT_INSTANCE through
 * the bl superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StopRequestBuilder extends bl<StopRequest, StopRequestBuilder> implements dh {

    StopRequestBuilder() {
        super(StopRequest.DEFAULT_INSTANCE);
    }
}
