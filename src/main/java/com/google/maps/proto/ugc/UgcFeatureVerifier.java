/*
 * Accepts a number only if UgcFeature.forNumber returns a constant, so 1 passes and 2 fails.
 */
package com.google.maps.proto.ugc;

final class UgcFeatureVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new UgcFeatureVerifier();

    private UgcFeatureVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return UgcFeature.forNumber(number) != null;
    }
}
