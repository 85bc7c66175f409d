/*
 * Defines modes 1 to 3 in a private array, translates inputs 0 to 2 onto them in forNumber, and
 * returns PriorityModeVerifier.INSTANCE from getVerifier.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class PriorityMode {
    public static final int MODE_DEFAULT = 1;
    private static final int MODE_FAST = 2;
    private static final int MODE_SAFE = 3;
    private static final int[] MODES;

    static {
        int[] values = new int[3];
        values[0] = MODE_DEFAULT;
        values[1] = MODE_FAST;
        values[2] = MODE_SAFE;
        MODES = values;
    }

    public static bx getVerifier() {
        return PriorityModeVerifier.INSTANCE;
    }

    // Returns 0 for a number that has no mode.
    public static int forNumber(int number) {
        // The mapping shifts by one: forNumber(0) is 1, forNumber(2) is 3, and forNumber(3) is 0.
        switch (number) {
            case 0:
                return MODE_DEFAULT;
            case 1:
                return MODE_FAST;
            case 2:
                return MODE_SAFE;
            default:
                return 0;
        }
    }
}
