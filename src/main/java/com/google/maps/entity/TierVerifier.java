/*
 * True only for v in 0..5, the inputs toTier maps to a nonzero tier.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class TierVerifier implements bx {
    public static final bx INSTANCE = new TierVerifier();

    private TierVerifier() {
    }

    @Override
    public final boolean a(int v) {
        return Tier.toTier(v) != 0;
    }
}
