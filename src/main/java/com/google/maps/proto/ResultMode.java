/*
 * Maps the input numbers 0 to 3 onto the constants 1 to 4 and exposes a bx verifier built on that
 * mapping.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class ResultMode {
    public static final int LEVEL_ONE = 1;
    private static final int LEVEL_TWO = 2;
    private static final int LEVEL_THREE = 3;
    private static final int LEVEL_FOUR = 4;
    private static final int[] LEVELS = new int[]{
        LEVEL_ONE, 
        LEVEL_TWO, 
        LEVEL_THREE, 
        LEVEL_FOUR
    };

    /**
     * Returns the single shared ResultModeVerifier.
     */
    public static bx getVerifier() {
        return ResultModeVerifier.INSTANCE;
    }

    /**
     * Within range the result is the input plus one, so forNumber(2) returns 3; any other input,
     * such as -1 or 4, returns 0, which matches no level.
     */
    public static int forNumber(int value) {
        int level;
        switch (value) {
            case 0: {
                level = LEVEL_ONE;
                break;
            }
            case 1: {
                level = LEVEL_TWO;
                break;
            }
            case 2: {
                level = LEVEL_THREE;
                break;
            }
            case 3: {
                level = LEVEL_FOUR;
                break;
            }
            default: {
                level = 0;
                break;
            }
        }
        return level;
    }
}
