/*
 * Shared, stateless check that returns true only for numbers ReviewPublishState.forNumber maps to
 * a constant, which here is 1 alone.
 */
package com.google.maps.proto.entity;

final class ReviewPublishStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ReviewPublishStateVerifier();

    private ReviewPublishStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ReviewPublishState.forNumber(number) != null;
    }
}
