/*
 * Shared checker whose a(n) is true only for 1, the one number ReviewSortOrder.forNumber maps to a
 * constant.
 */
package com.google.maps.proto.reviews;

final class ReviewSortOrderVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ReviewSortOrderVerifier();

    private ReviewSortOrderVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ReviewSortOrder.forNumber(number) != null;
    }
}
