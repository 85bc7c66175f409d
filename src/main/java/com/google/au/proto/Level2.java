/*
 * Holds five int constants numbered 1 through 5 and forNumber, which maps a zero-based index 0 to
 * 4 onto them and returns 0 for anything else. getVerifier returns LevelVerifier.INSTANCE, whose
 * check rests on forNumber.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class Level2 {
    public static final int LEVEL_ONE = 1;
    private static final int LEVEL_THREE = 3;
    private static final int LEVEL_TWO = 2;
    private static final int LEVEL_FOUR = 4;
    private static final int LEVEL_FIVE = 5;
    /**
     * In index order, so VALUES[k] equals forNumber(k) for k from 0 to 4.
     */
    private static final int[] VALUES = {
            LEVEL_ONE,
            LEVEL_TWO,
            LEVEL_THREE,
            LEVEL_FOUR,
            LEVEL_FIVE,
    };

    public static bx getVerifier() {
        return LevelVerifier.INSTANCE;
    }

    // Maps a zero-based index to its value; 0 when out of range.
    public static int forNumber(int i) {
        if (i == 0) {
            return LEVEL_ONE;
        }
        if (i == 1) {
            return LEVEL_TWO;
        }
        if (i == 2) {
            return LEVEL_THREE;
        }
        if (i == 3) {
            return LEVEL_FOUR;
        }
        // Only index 4 falls through to LEVEL_FIVE; for example 5 or -1 returns 0.
        if (i != 4) {
            return 0;
        }
        return LEVEL_FIVE;
    }
}
