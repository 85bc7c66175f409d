/*
 * Builder for OptInRequest messages, seeded from its shared default instance through a
 * package-private constructor.
 */
package com.google.timeline.receipts.proto;

public final class OptInRequestBuilder extends com.google.ag.bl<OptInRequest, OptInRequestBuilder> implements com.google.ag.dh {
    OptInRequestBuilder() {
        super(OptInRequest.DEFAULT_INSTANCE);
    }
}
