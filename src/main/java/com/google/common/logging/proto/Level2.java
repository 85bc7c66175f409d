/*
 * Holds level numbers 1 to 3, a number-to-level lookup, and the matching checker from
 * LevelVerifier.
 */
package com.google.common.logging.proto;

public final class Level2 {
    public static final int LEVEL_ONE = 1;

    public static final int LEVEL_TWO = 2;

    public static final int LEVEL_THREE = 3;

    private static final int[] VALUES = new int[] {
        1, 2, 3
    };

    public static com.google.ag.bx verifier() {
        return LevelVerifier.INSTANCE;
    }

    // Returns the matching level, or 0 for an unknown value.
    public static int forNumber(int value) {
        // Known numbers map to themselves: forNumber(2) gives 2, while forNumber(0) or
        // forNumber(7) gives 0.
        switch(value) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }
}
