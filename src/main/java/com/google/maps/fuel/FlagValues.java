/*
 * Maps the inputs 0, 1 and 2 to the constants 1, 2 and 3, and exposes FlagValidator as the check
 * that an input is one of them.
 */
package com.google.maps.fuel;

import com.google.ag.bx;

public final class FlagValues {
    public static final int MODE_THREE;
    private static final int MODE_ONE;
    private static final int[] MODE_VALUES;
    public static final int MODE_TWO;

    static {
        MODE_ONE = 1;
        MODE_TWO = 2;
        MODE_THREE = 3;
        MODE_VALUES = new int[]{MODE_ONE, MODE_TWO, MODE_THREE};
    }

    public static bx getVerifier() {
        return FlagValidator.INSTANCE;
    }

    // Maps a wire value to its constant, or 0 if it is unknown.
    public static int toValue(int i) {
        if (i == 0) {
            return MODE_ONE;
        }
        if (i == 1) {
            return MODE_TWO;
        }
        // Any other input, negatives included, falls to 0 here; for example 2 gives 3 but 3 gives
        // 0.
        if (i != 2) {
            return 0;
        }
        return MODE_THREE;
    }
}
