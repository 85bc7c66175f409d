/*
 * Defines three int tier constants and maps wire numbers to them, exposing a shared verifier for
 * the numbers that map.
 */
package com.google.maps.entity;

import com.google.ag.bx;

public final class  Tier2 {
     public static final int TIER_ONE = 1;
     private static final int TIER_TWO = 2;
     public static final int TIER_THREE = 3;
    public static bx verifier() {
        return TierVerifier2.VERIFIER;
    }

    // Maps a wire number to its constant, or 0 when the number is unknown.
    public static int forNumber(int value) {
        // Wire numbers are raised by one (0 gives TIER_ONE, 2 gives TIER_THREE), so a 0 result
        // only ever means an unknown number.
        switch (value) {
            case 0:
                return TIER_ONE;
            case 1:
                return TIER_TWO;
            case 2:
                return TIER_THREE;
            default:
                return 0;
        }
    }

    private static final int[] TIERS = new int[] {
        TIER_ONE,
        TIER_TWO,
        TIER_THREE,
    };
}
