/*
 * Single shared instance reporting whether ReviewState.forNumber finds a constant, so 1 and 2 pass
 * and all else fails.
 */
package com.google.maps.proto.entity;

final class ReviewStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ReviewStateVerifier();

    private ReviewStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ReviewState.forNumber(number) != null;
    }
}
