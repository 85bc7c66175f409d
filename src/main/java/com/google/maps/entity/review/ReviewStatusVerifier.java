/*
 * Accepts exactly the numbers ReviewStatus.forNumber recognizes, 1 and 2; a(0) or a(3) returns
 * false.
 */
package com.google.maps.entity.review;

final class ReviewStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ReviewStatusVerifier();

    private ReviewStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ReviewStatus.forNumber(number) != null;
    }
}
