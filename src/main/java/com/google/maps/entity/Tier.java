/*
 * Defines six tier constants, 1 to 6, a toTier mapping from 0-based inputs, and a shared verifier
 * built on that mapping.
 */
package com.google.maps.entity;

import com.google.ag.bx;

public final class Tier {
    public static final int TIER_FIRST = 1;
    public static final int TIER_SECOND = 2;
    public static final int TIER_THIRD = 3;
    public static final int TIER_FOURTH = 4;
    public static final int TIER_FIFTH = 5;
    public static final int TIER_SIXTH = 6;
    private static final int[] TIER_VALUES = new int[]{TIER_FIRST, TIER_SECOND, TIER_THIRD, TIER_FOURTH, TIER_FIFTH, TIER_SIXTH};

    public static bx getVerifier() {
        return TierVerifier.INSTANCE;
    }

    /**
     * Adds one to inputs 0..5, e.g. 4 gives TIER_FIFTH (5); any other input, including 6 or a
     * negative, gives 0, which no tier uses.
     */
    public static int toTier(int v) {
        switch (v) {
            case 0:
                return TIER_FIRST;
            case 1:
                return TIER_SECOND;
            case 2:
                return TIER_THIRD;
            case 3:
                return TIER_FOURTH;
            case 4:
                return TIER_FIFTH;
            case 5:
                return TIER_SIXTH;
            default:
                return 0;
        }
    }
}
