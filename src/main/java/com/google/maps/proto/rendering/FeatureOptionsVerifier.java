/*
 * A singleton check whose a returns true only for numbers that FeatureOptions.forNumber maps to a
 * constant, which here means only 0.
 */
package com.google.maps.proto.rendering;

final class FeatureOptionsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FeatureOptionsVerifier();

    private FeatureOptionsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FeatureOptions.forNumber(number) != null;
    }
}
