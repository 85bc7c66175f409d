/*
 * Recognizes six zoom-level numbers, 1 to 4, 11 and 12, and forNumber maps each to itself and
 * everything else to 0. getVerifier returns the ZoomLevelVerifier singleton, which treats that 0
 * as unknown.
 */
package com.google.ah.messages;

import com.google.ag.bx;

public final class ZoomLevel {
    private static final int LEVEL_ELEVEN = 11;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_THREE = 3;
    private static final int LEVEL_TWELVE = 12;
    public static final int LEVEL_TWO = 2;
    private static final int[] VALUES = new int[]{LEVEL_ONE, LEVEL_TWO, LEVEL_THREE, LEVEL_FOUR, LEVEL_ELEVEN, LEVEL_TWELVE};

    public static bx getVerifier() {
        return ZoomLevelVerifier.INSTANCE;
    }

    // Returns the constant for a number, or 0 if the number is unknown.
    public static int forNumber(int value) {
        switch (value) {
            case 1:
                return LEVEL_ONE;
            case 2:
                return LEVEL_TWO;
            case 3:
                return LEVEL_THREE;
            case 4:
                return LEVEL_FOUR;
            case 11:
                return LEVEL_ELEVEN;
            case 12:
                return LEVEL_TWELVE;
            // Gaps such as 5 to 10, as well as 0 and negative numbers, fall through to here.
            default:
                return 0;
        }
    }
}
