/*
 * forNumber maps inputs 0 through 3 to the constants 1 through 4 and maps any other input to 0.
 * verifier returns the shared DisplayModeVerifier3, which builds on that mapping.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class DisplayMode3 {
    public static final int MODE_FIRST;
    public static final int MODE_SECOND;
    public static final int MODE_THIRD;
    public static final int MODE_FOURTH;
    private static final int[] VALUES;

    public static bx verifier() {
        return DisplayModeVerifier3.INSTANCE;
    }

    /**
     * Out-of-range inputs give 0, which none of the four constants uses. For example, forNumber(4)
     * is 0 although MODE_FOURTH is 4.
     */
    public static int forNumber(final int number) {
        switch (number) {
            case 0:
                return MODE_FIRST;
            case 1:
                return MODE_SECOND;
            case 2:
                return MODE_THIRD;
            case 3:
                return MODE_FOURTH;
        }
        return 0;
    }

    static {
        // These are set at class initialization, which a call to forNumber or verifier triggers
        // first. VALUES lists them in the order 1, 2, 3, 4.
        MODE_FIRST = 1;
        MODE_SECOND = 2;
        MODE_THIRD = 3;
        MODE_FOURTH = 4;
        VALUES = new int[]{MODE_FIRST, MODE_SECOND, MODE_THIRD, MODE_FOURTH};
    }
}
