/*
 * Holds int constants one to seven and converts zero-based wire indexes into them. Its verifier
 * accepts an index exactly when this conversion yields a nonzero constant.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class TravelMode3 {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    private static final int MODE_THREE = 3;
    private static final int MODE_FOUR = 4;
    private static final int MODE_FIVE = 5;
    private static final int MODE_SIX = 6;
    private static final int MODE_SEVEN = 7;

    private static final int[] VALUES;

    static {
        VALUES = new int[]{MODE_ONE, MODE_TWO, MODE_THREE, MODE_FOUR, MODE_FIVE, MODE_SIX, MODE_SEVEN};
    }

    /**
     * Returns the one shared TravelModeVerifier5 instance.
     */
    public static bx getVerifier() {
        return TravelModeVerifier5.INSTANCE;
    }

    // Maps a wire index to its constant, or 0 when the index is unknown.
    public static int forNumber(int i) {
        // Each index i from 0 to 6 yields i plus one, so forNumber(6) gives MODE_SEVEN (7); 7 and
        // negative indexes return 0, which no constant uses.
        switch (i) {
            case 0:
                return MODE_ONE;
            case 1:
                return MODE_TWO;
            case 2:
                return MODE_THREE;
            case 3:
                return MODE_FOUR;
            case 4:
                return MODE_FIVE;
            case 5:
                return MODE_SIX;
            case 6:
                return MODE_SEVEN;
            default:
                return 0;
        }
    }
}
