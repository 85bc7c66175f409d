/*
 * Singleton check whose a(i) is true only for 0, 2, 5 and 13, where TransitFeatureFlags.forNumber
 * returns nonzero.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class TransitFeatureFlagsVerifier implements bx {
    public static final bx INSTANCE = new TransitFeatureFlagsVerifier();

    private TransitFeatureFlagsVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int i) {
        return TransitFeatureFlags.forNumber(i) != 0;
    }
}
