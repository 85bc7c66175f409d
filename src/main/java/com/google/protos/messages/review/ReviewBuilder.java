/*
 * Builder for Review, seeded with Review.DEFAULT_INSTANCE through bl.
 */
package com.google.protos.messages.review;

public final class ReviewBuilder extends com.google.ag.bl<Review, ReviewBuilder> implements com.google.ag.dh {
    ReviewBuilder() {
        super(Review.DEFAULT_INSTANCE);
    }
}
