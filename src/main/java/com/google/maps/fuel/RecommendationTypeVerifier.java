/*
 * Accepts exactly the numbers RecommendationType.forNumber maps to a constant, 1 through 3, so 0
 * and 4 fail.
 */
package com.google.maps.fuel;

final class RecommendationTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RecommendationTypeVerifier();

    private RecommendationTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RecommendationType.forNumber(number) != null;
    }
}
