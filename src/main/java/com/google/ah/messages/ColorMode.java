/*
 * Lists three color-mode numbers and checks them: forNumber returns 1, 2 or 3 unchanged and 0 for
 * anything else, so forNumber(4) returns 0. getVerifier hands out the ColorModeVerifier singleton,
 * which depends on that 0 result.
 */
package com.google.ah.messages;

import com.google.ag.bx;

public final class ColorMode {
    public static final int COLOR_ONE = 1;
    public static final int COLOR_TWO = 2;
    private static final int COLOR_THREE = 3;
    private static final int[] VALUES = new int[]{COLOR_ONE, COLOR_TWO, COLOR_THREE};

    public static bx getVerifier() {
        return ColorModeVerifier.INSTANCE;
    }

    // Returns the constant for a number, or 0 if the number is unknown.
    public static int forNumber(int value) {
        switch (value) {
            case 1:
                return COLOR_ONE;
            case 2:
                return COLOR_TWO;
            case 3:
                return COLOR_THREE;
            default:
                return 0;
        }
    }
}
