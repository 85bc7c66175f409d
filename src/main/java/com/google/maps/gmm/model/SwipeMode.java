/*
 * Holds three swipe mode codes, 1 to 3, and maps the numbers 0 to 2 onto them; internalValueMap
 * returns SwipeModeVerifier as the checker.
 */
package com.google.maps.gmm.model;

import com.google.ag.bx;

/**
 * Protobuf enum values.
 */
public final class SwipeMode {
    private static final int MODE_FIRST;
    private static final int MODE_SECOND;
    private static final int MODE_THIRD;
    private static final int[] VALUES;

    static {
        MODE_FIRST = 1;
        MODE_SECOND = 2;
        MODE_THIRD = 3;
        VALUES = new int[]{MODE_FIRST, MODE_SECOND, MODE_THIRD};
    }

    public static bx internalValueMap() {
        return SwipeModeVerifier.INSTANCE;
    }

    /**
     * For inputs 0 to 2 it returns the input plus one, so forNumber(1) gives 2. Any other input,
     * such as 5, gives 0, which no mode uses.
     */
    public static int forNumber(int value) {
        if (value == 0) {
            return MODE_FIRST;
        } else if (value == 1) {
            return MODE_SECOND;
        } else if (value != 2) {
            return 0;
        } else {
            return MODE_THIRD;
        }
    }
}
