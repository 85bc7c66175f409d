/*
 * Maps display-mode numbers 0 to 3 onto the constants 1 to 4 and returns 0 for anything else;
 * getVerifier returns the DisplayModeVerifier singleton that tests that result.
 */
package com.google.ah.messages;

import com.google.ag.bx;

public final class DisplayMode {
    private static final int MODE_FOUR = 4;
    public static final int MODE_ONE = 1;
    private static final int MODE_THREE = 3;
    private static final int MODE_TWO = 2;
    private static final int[] VALUES = new int[]{MODE_ONE, MODE_TWO, MODE_FOUR, MODE_THREE};

    public static bx getVerifier() {
        return DisplayModeVerifier.INSTANCE;
    }

    // Returns the constant for a number, or 0 if the number is unknown.
    public static int forNumber(int value) {
        switch (value) {
            // Input 0 maps to 1, so a zero input still counts as known, while input 4 yields 0.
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
