/*
 * Translates the numbers 0 to 3 into 1 to 4, each one higher, and anything else into 0, which
 * SortOrderFlagsVerifier reads as not recognized.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class SortOrderFlags {
    public static final int FIRST_VALUE = 1;
    public static final int FOURTH_VALUE = 4;
    public static final int SECOND_VALUE = 2;
    public static final int THIRD_VALUE = 3;
    private static final int[] VALUES = {1, 2, 3, 4};

    public static bx verifier() {
        return SortOrderFlagsVerifier.INSTANCE;
    }

    /**
     * For example forNumber(2) returns 3, while forNumber(4) or forNumber(-1) falls through to 0.
     */
    public static int forNumber(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 3;
        }
        if (i != 3) {
            return 0;
        }
        return 4;
    }
}
