/*
 * Maps indexes 0 to 3 onto tiers 1 to 4, and getVerifier shares the check RankingTierVerifier
 * builds on that mapping.
 */
package com.google.maps.entity;

import com.google.ag.bx;

public final class RankingTier
{
    private static final int TIER_FIRST  = 1;
    public static final int  TIER_SECOND = 2;
    public static final int  TIER_THIRD  = 3;
    private static final int TIER_FOURTH = 4;
    private static final int[] VALUES = { TIER_FIRST, TIER_SECOND, TIER_THIRD, TIER_FOURTH };

    public static bx getVerifier() {
        return RankingTierVerifier.INSTANCE;
    }

    /**
     * An index with no case keeps n2 at 0, so valueForIndex(2) is 3 and valueForIndex(4) is 0.
     */
    public static int valueForIndex(final int n) {
        int n2 = 0;
        switch (n) {
            case 0: {
                n2 = 1;
                break;
            }
            case 1: {
                n2 = 2;
                break;
            }
            case 2: {
                n2 = 3;
                break;
            }
            case 3: {
                n2 = 4;
                break;
            }
        }
        return n2;
    }
}
