/*
 * Package-private constructor hands TrafficUpdateRequest.DEFAULT_INSTANCE to the generic base
 * class bl, and nothing else is declared.
 */
package com.google.directions.api.proto;

public final class TrafficUpdateRequestBuilder extends com.google.ag.bl<TrafficUpdateRequest, TrafficUpdateRequestBuilder> implements com.google.ag.dh {
    TrafficUpdateRequestBuilder() {
        super(TrafficUpdateRequest.DEFAULT_INSTANCE);
    }
}
