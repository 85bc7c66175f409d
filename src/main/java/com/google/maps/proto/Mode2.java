/*
 * Mode2 defines seven int constants valued 1 to 7 and forNumber. forNumber shifts each input from
 * 0 to 6 up by one and returns 0 for anything else. Its verifier is taken from ModeVerifier2, and
 * Size passes it to du.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class Mode2 {

    public static final int MODE_ONE;
    private static final int MODE_TWO;
    private static final int MODE_FOUR;
    private static final int    MODE_THREE;
    private static final int MODE_FIVE;
    private static final int MODE_SIX;
    private static final int MODE_SEVEN;

    private static final int[] VALUES;

    static {
        MODE_ONE = 1;
        MODE_TWO = 2;
        MODE_THREE = 3;
        MODE_FOUR = 4;
        MODE_FIVE = 5;
        MODE_SIX = 6;
        MODE_SEVEN = 7;

        VALUES = new int[]{MODE_ONE, MODE_TWO, MODE_THREE, MODE_FOUR, MODE_FIVE, MODE_SIX, MODE_SEVEN};
    }

    /**
     * Returns ModeVerifier2.INSTANCE, the check built on forNumber below.
     */
    public static bx internalGetVerifier() {
        return ModeVerifier2.INSTANCE;
    }

    /**
     * Each input from 0 to 6 maps to the constant one higher, so 0 gives MODE_ONE (1) and 6 gives
     * MODE_SEVEN (7). Because 0 is never a mapped result, it can signal that no constant matched.
     */
    public static int forNumber(int i) {
        int i2;
        switch (i) {
            case 0:
                i2 = MODE_ONE;
                break;
            case 1:
                i2 = MODE_TWO;
                break;
            case 2:
                i2 = MODE_THREE;
                break;
            case 3:
                i2 = MODE_FOUR;
                break;
            case 4:
                i2 = MODE_FIVE;
                break;
            case 5:
                i2 = MODE_SIX;
                break;
            case 6:
                i2 = MODE_SEVEN;
                break;
            // Negative inputs and inputs from 7 upward land here and return 0.
            default:
                i2 = 0;
                break;
        }
        return i2;
    }
}
