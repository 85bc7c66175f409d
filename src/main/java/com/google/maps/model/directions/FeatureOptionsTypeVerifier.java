/*
 * Singleton check that accepts only 1, DEFAULT_FEATURE, because FeatureOptionsType.forNumber
 * returns 0 for any other number.
 */
package com.google.maps.model.directions;

final class FeatureOptionsTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FeatureOptionsTypeVerifier();

    private FeatureOptionsTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FeatureOptionsType.forNumber(number) != 0;
    }
}
