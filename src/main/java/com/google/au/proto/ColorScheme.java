/*
 * forNumber maps the input numbers 0 through 3 to the constants 1 through 4. verifier returns a
 * shared object that accepts a number only when that mapping gives a nonzero result.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class ColorScheme {
    private static final int OPTION_ONE;
    public static final int OPTION_TWO;
    private static final int OPTION_THREE;
    public static final int OPTION_FOUR;
    private static final int[] VALUES;

    public static bx verifier() {
        return ColorSchemeVerifier.INSTANCE;
    }

    /**
     * Any other input gives 0, which no constant uses. For example, forNumber(4) returns 0 even
     * though OPTION_FOUR equals 4.
     */
    public static int forNumber(final int number) {
        switch (number) {
            case 0:
                return OPTION_ONE;
            case 1:
                return OPTION_TWO;
            case 2:
                return OPTION_THREE;
            case 3:
                return OPTION_FOUR;
        }
        return 0;
    }

    static {
        // Because these are assigned here and not inline, they are not compile-time constants.
        // Calling forNumber first initializes the class, so they are already set when it reads
        // them.
        OPTION_ONE = 1;
        OPTION_TWO = 2;
        OPTION_THREE = 3;
        OPTION_FOUR = 4;
        VALUES = new int[]{OPTION_ONE, OPTION_TWO, OPTION_THREE, OPTION_FOUR};
    }
}
