/*
 * Lists the wrap values 1 to 3 and maps zero-based numbers onto them, with 0 as the result for
 * unknown input.
 */
package com.google.android.flexbox.proto;

import com.google.ag.bx;

public final class FlexWrapMode {
    public static final int WRAP_NONE = 1;
    public static final int WRAP_REVERSE = 3;
    public static final int WRAP_WRAP = 2;
    private static final int[] VALUES = {WRAP_NONE, WRAP_WRAP, WRAP_REVERSE};

    public static bx internalGetVerifier() {
        return FlexWrapModeVerifier.INSTANCE;
    }

    /**
     * Shifts by one: 0 gives WRAP_NONE (1), 2 gives WRAP_REVERSE (3), and 3 or -1 give 0, which
     * the verifier rejects.
     */
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return WRAP_NONE;
            case 1:
                return WRAP_WRAP;
            case 2:
                return WRAP_REVERSE;
            default:
                return 0;
        }
    }
}
