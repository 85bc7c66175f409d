/*
 * Tells whether a number names a ReviewBadge: a returns true for 0 through 15 and false otherwise,
 * as decided by forNumber.
 */
package com.google.maps.proto;

final class ReviewBadgeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new ReviewBadgeVerifier();

    private ReviewBadgeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return ReviewBadge.forNumber(i) != null;
    }
}
