/*
 * Maps wire indexes 0 to 3 to the constants 1 to 4 and provides RideModeVerifier, which accepts an
 * index only when forNumber's result is not 0.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class RideModeUtil {
    private static final int MODE_TWO = 2;
    private static final int MODE_THREE = 3;
    private static final int MODE_FOUR = 4;
    private static final int MODE_ONE = 1;
    private static final int[] VALUES = new int[]{MODE_ONE, MODE_TWO, MODE_THREE, MODE_FOUR};

    public static bx getVerifier() {
        return RideModeVerifier.INSTANCE;
    }

    // Maps a wire index to its constant, or 0 when none is defined.
    public static int forNumber(int n) {
        // Within range the result is the index plus one, so forNumber(3) gives 4; forNumber(4) or
        // any negative index gives 0, which no constant uses.
        switch (n) {
            case 0:
                return MODE_ONE;
            case 1:
                return MODE_TWO;
            case 2:
                return MODE_THREE;
            case 3:
                return MODE_FOUR;
            default:
                return 0;
        }
    }
}
