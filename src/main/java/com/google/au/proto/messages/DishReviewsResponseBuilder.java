/*
 * Builder for DishReviewsResponse, given the shared DishReviewsResponse default instance through
 * its superclass constructor.
 */
package com.google.au.proto.messages;

public final class DishReviewsResponseBuilder extends com.google.ag.bl<DishReviewsResponse, DishReviewsResponseBuilder> implements com.google.ag.dh {
    DishReviewsResponseBuilder() {
        super(DishReviewsResponse.DEFAULT_INSTANCE);
    }
}
