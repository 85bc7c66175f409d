/*
 * Package-private builder whose constructor passes ReviewsRequest.DEFAULT_INSTANCE to its base
 * class.
 */
package com.google.userdata.proto.messages;

public final class ReviewsRequestBuilder extends com.google.ag.bl<ReviewsRequest, ReviewsRequestBuilder> implements com.google.ag.dh {
    ReviewsRequestBuilder() {
        super(ReviewsRequest.DEFAULT_INSTANCE);
    }
}
