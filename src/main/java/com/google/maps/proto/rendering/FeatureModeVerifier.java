/*
 * A singleton check that accepts a number only when FeatureMode.forNumber finds a constant for it,
 * so only 0 passes.
 */
package com.google.maps.proto.rendering;

final class FeatureModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FeatureModeVerifier();

    private FeatureModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FeatureMode.forNumber(number) != null;
    }
}
