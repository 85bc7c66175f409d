/*
 * Maps wire indexes 0, 1 and 2 to the constants 1, 2 and 3 and any other index to 0, which
 * LegModeVerifier treats as undefined.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class LegModeUtil {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    private static final int[] VALUES = new int[]{MODE_ONE, MODE_TWO, MODE_THREE};

    public static bx getVerifier() {
        return LegModeVerifier.INSTANCE;
    }

    // Maps a wire index to its constant, or 0 when none is defined.
    public static int forNumber(int value) {
        // Each result is its index plus one, so forNumber(2) returns 3 and forNumber(-1) returns
        // 0.
        switch (value) {
            case 0:
                return MODE_ONE;
            case 1:
                return MODE_TWO;
            case 2:
                return MODE_THREE;
            default:
                return 0;
        }
    }
}
