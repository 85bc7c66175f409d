/*
 * Builder starting from ReviewPage.DEFAULT_INSTANCE; its package-private constructor keeps
 * creation inside this package.
 */
package com.google.maps.proto.reviews;

public final class ReviewPageBuilder extends com.google.ag.bl<ReviewPage, ReviewPageBuilder> implements com.google.ag.dh {
    ReviewPageBuilder() {
        super(ReviewPage.DEFAULT_INSTANCE);
    }
}
