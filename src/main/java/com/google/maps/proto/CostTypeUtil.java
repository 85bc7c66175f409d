/*
 * Maps wire indexes 0, 2, 3 and 14 to the constants 1, 3, 4 and 15, and hands out
 * CostTypeVerifier, which accepts an index only when forNumber gives a nonzero constant.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class CostTypeUtil {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    private static final int TYPE_FIFTEEN = 15;
    private static final int[] VALUES = new int[]{TYPE_ONE, TYPE_THREE, TYPE_FOUR, TYPE_FIFTEEN};

    public static bx getVerifier() {
        return CostTypeVerifier.INSTANCE;
    }

    // Maps a wire index to its constant, or 0 when none is defined.
    public static int forNumber(int value) {
        // Index 1 and indexes 4 to 13 reach the default, so forNumber(1) returns 0 while
        // forNumber(14) returns 15; 0 is never a constant, which keeps it free to mean undefined.
        switch (value) {
            case 0:
                return TYPE_ONE;
            case 2:
                return TYPE_THREE;
            case 3:
                return TYPE_FOUR;
            case 14:
                return TYPE_FIFTEEN;
            default:
                return 0;
        }
    }
}
