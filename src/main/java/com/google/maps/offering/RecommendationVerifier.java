/*
 * Shared check that accepts i when Recommendation.forNumber finds a constant, so 0 to 2 pass and 3
 * fails.
 */
package com.google.maps.offering;

import com.google.ag.bx;

final class RecommendationVerifier implements bx {
    public static final bx INSTANCE = new RecommendationVerifier();

    private RecommendationVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return Recommendation.forNumber(i) != null;
    }
}
