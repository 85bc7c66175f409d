/*
 * Tier maps indices 0 to 4 onto the constants 1 to 5 and supplies TierVerifier, which accepts an
 * index only when this mapping gives a nonzero result.
 */
package com.google.ac.messages;

public final class Tier {
    private static final int ONE = 1;
    private static final int TWO = 2;
    private static final int THREE = 3;
    private static final int FOUR = 4;
    private static final int FIVE = 5;
    private static final int[] VALUES =
       new int[]{ONE, TWO, THREE, FOUR, FIVE};

    // Maps a zero-based index to its constant; 0 means no such value.
    public static  int fromIndex(int i) {
        switch (i) {
            case 0: return ONE;
            case 1: return TWO;
            case 2: return THREE;
            case 3: return FOUR;
            case 4: return FIVE;
            // For example, fromIndex(5) returns 0, so TierVerifier rejects 5.
            default: return 0;
        }
    }

    public static  com.google.ag.bx getVerifier() {
        return TierVerifier.INSTANCE;
    }
}
