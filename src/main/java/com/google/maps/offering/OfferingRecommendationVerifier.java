/*
 * Singleton whose a(number) checks OfferingRecommendation.forNumber for null; with no constants
 * defined, every number fails.
 */
package com.google.maps.offering;

final class OfferingRecommendationVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new OfferingRecommendationVerifier();

    private OfferingRecommendationVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return OfferingRecommendation.forNumber(number) != null;
    }
}
