package com.google.au.proto;

/**
 * Builder started from TactileReviewsResponse.DEFAULT_INSTANCE; only same-package code can create
 * it.
 */
public final class TactileReviewsResponseBuilder extends com.google.ag.bl<TactileReviewsResponse, TactileReviewsResponseBuilder> implements com.google.ag.dh {
    TactileReviewsResponseBuilder() {
        super(TactileReviewsResponse.DEFAULT_INSTANCE);
    }
}
