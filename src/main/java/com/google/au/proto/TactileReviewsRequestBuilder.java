package com.google.au.proto;

/**
 * Builder seeded with TactileReviewsRequest.DEFAULT_INSTANCE; its constructor is package-private.
 */
public final class TactileReviewsRequestBuilder extends com.google.ag.bl<TactileReviewsRequest, TactileReviewsRequestBuilder> implements com.google.ag.dh {
    TactileReviewsRequestBuilder() {
        super(TactileReviewsRequest.DEFAULT_INSTANCE);
    }
}
