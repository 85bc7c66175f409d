/*
 * Checks numbers against FeatureIdKind through one shared INSTANCE.
 */
package com.google.maps.geo.rendering;

final class FeatureIdKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FeatureIdKindVerifier();

    private FeatureIdKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // Only 1 passes: forNumber(1) is 1, forNumber(2) is 0.
        return FeatureIdKind.forNumber(number) != 0;
    }
}
