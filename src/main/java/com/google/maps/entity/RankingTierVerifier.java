/*
 * Accepts n when RankingTier.valueForIndex(n) is non-zero, so 0 to 3 pass and 4 fails; INSTANCE is
 * built once.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class RankingTierVerifier implements bx
{
    public static final bx INSTANCE;

    private RankingTierVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return RankingTier.valueForIndex(n) != 0;
    }
    static {
        INSTANCE = new RankingTierVerifier();
    }
}
