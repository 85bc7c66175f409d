/*
 * Defines three int constants, one of them private, and maps raw numbers onto them. getValidator
 * exposes ViewModeVerifier2, which accepts a number exactly when forNumber returns non-zero.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class ViewMode2 {
    public static final int OPTION_ONE = 1;
    public static final int OPTION_THREE = 3;
    private static final int OPTION_TWO = 2;
    private static final int[] VALUES = {OPTION_ONE, OPTION_TWO, OPTION_THREE};

    /**
     * Shifts by one: 0 gives 1, 1 gives 2 (the private OPTION_TWO), and 2 gives 3. Every other
     * input, such as 3 or -1, gives 0.
     */
    public static int forNumber(int value) {
        if (value == 0) {
            return OPTION_ONE;
        }
        if (value == 1) {
            return OPTION_TWO;
        }
        if (value != 2) {
            return 0;
        }
        return OPTION_THREE;
    }

    public static bx getValidator() {
        return ViewModeVerifier2.INSTANCE;
    }
}
