/*
 * Holds three mode constants and maps wire numbers onto them, exposing ModeValidator as the check
 * for known numbers.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class ModeKind {
    public static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    private static final int[] VALUES = {MODE_ONE, MODE_TWO, MODE_THREE};

    public static bx validator() {
        return ModeValidator.INSTANCE;
    }

    // Maps a wire number to its constant; 0 when the number is not known.
    public static int forNumber(int value) {
        // Numbers are shifted by one: forNumber(0) gives 1 and forNumber(2) gives 3, while
        // forNumber(3) gives 0.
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
