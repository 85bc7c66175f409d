/*
 * Builder starting from ReviewListRequest.DEFAULT_INSTANCE; the package-private constructor limits
 * creation to this package.
 */
package com.google.maps.proto.reviews;

public final class ReviewListRequestBuilder extends com.google.ag.bl<ReviewListRequest, ReviewListRequestBuilder> implements com.google.ag.dh {
    ReviewListRequestBuilder() {
        super(ReviewListRequest.DEFAULT_INSTANCE);
    }
}
