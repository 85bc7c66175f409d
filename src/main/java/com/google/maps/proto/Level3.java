/*
 * Maps inputs 0 through 3 to level constants 1 through 4, shifting each up by one, and returns 0
 * for anything outside that range; getVerifier hands out ChunkTypeVerifier.INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class Level3 {
    public static bx getVerifier() {
      return ChunkTypeVerifier.INSTANCE;
    }

    /**
     * Zero is never a level constant, so a 0 result means the input was out of range;
     * toLevelValue(3) gives LEVEL_FOUR, 4.
     */
    public static int toLevelValue(int value) {
        switch (value) {
            case 0:
                return LEVEL_ONE;
            case 1:
                return LEVEL_TWO;
            case 2:
                return LEVEL_THREE;
            case 3:
                return LEVEL_FOUR;
            default:
                return 0;
        }
    }

    public static final int LEVEL_ONE = 1;
    private static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    private static final int LEVEL_FOUR = 4;
    private static final int[] VALUES;

    static {
        VALUES = new int[] {LEVEL_ONE, LEVEL_TWO, LEVEL_THREE, LEVEL_FOUR};
    }
}
