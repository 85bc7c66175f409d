/*
 * Lists five justify values numbered 1 to 5, two of them private, and maps zero-based numbers onto
 * them, with 0 for unknown input.
 */
package com.google.android.flexbox.proto;

import com.google.ag.bx;

public final class JustifyContentMode {
    public static final int CENTER = 3;
    private static final int FLEX_END = 2;
    public static final int FLEX_START = 1;
    private static final int SPACE_AROUND = 5;
    public static final int SPACE_BETWEEN = 4;
    private static final int[] VALUES = {FLEX_START, FLEX_END, CENTER, SPACE_BETWEEN, SPACE_AROUND};

    public static bx internalGetVerifier() {
        return JustifyContentModeVerifier.INSTANCE;
    }

    /**
     * Example: 1 gives FLEX_END (2), 4 gives SPACE_AROUND (5), and 5 gives 0, which
     * JustifyContentModeVerifier rejects.
     */
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return FLEX_START;
            case 1:
                return FLEX_END;
            case 2:
                return CENTER;
            case 3:
                return SPACE_BETWEEN;
            case 4:
                return SPACE_AROUND;
            default:
                return 0;
        }
    }
}
