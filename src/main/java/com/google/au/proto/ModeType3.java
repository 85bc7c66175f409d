/*
 * Defines four mode constants, 1 through 4, as plain ints and converts wire numbers to them;
 * ModeTypeVerifier3 accepts a number only when fromNumber gives a non-zero result.
 */
package com.google.au.proto;

public final class ModeType3 {
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
    public static final int MODE_THIRD = 3;
    public static final int MODE_FOURTH = 4;

    private static final int[] MODE_VALUES = {MODE_FIRST, MODE_SECOND, MODE_THIRD, MODE_FOURTH};
    public static com.google.ag.bx getVerifier() {
        return ModeTypeVerifier3.INSTANCE;
    }

    // Maps a wire number to its constant; 0 means the number is unknown.
    public static int fromNumber(int i) {
        // Wire numbers 0 to 3 map to constants 1 to 4, so fromNumber(2) returns MODE_THIRD; 4 and
        // above, or any negative, give 0.
        switch (i) {
            case 0:
                return ModeType3.MODE_FIRST;
            case 1:
                return ModeType3.MODE_SECOND;
            case 2:
                return ModeType3.MODE_THIRD;
            case 3:
                return ModeType3.MODE_FOURTH;
            default:
                return 0;
        }
    }

}
