/*
 * Defines the constants 1, 2 and 3 and maps the numbers 0, 1 and 2 onto them in that order. It
 * returns 0 for any other number and exposes a verifier that relies on that 0.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

public final class ModeFlags {
    public static final int VALUE_ONE;
    public static final int VALUE_TWO;
    public static final int VALUE_THREE;
    private static final int[] VALUES;

    static {
        VALUE_ONE = 1;
        VALUE_TWO = 2;
        VALUE_THREE = 3;
        VALUES = new int[]{VALUE_ONE, VALUE_TWO, VALUE_THREE};
    }

    public static bx getVerifier() {
        return ModeFlagsVerifier.INSTANCE;
    }

    /**
     * For example, forNumber(2) returns 3, while forNumber(3) and forNumber(-1) both return 0. So
     * no valid input ever yields 0.
     */
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return VALUE_ONE;
            case 1:
                return VALUE_TWO;
            case 2:
                return VALUE_THREE;
            default:
                return 0;
        }
    }
}
