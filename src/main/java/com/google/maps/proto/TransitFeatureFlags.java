/*
 * Maps the sparse numbers 0, 2, 5 and 13 to 1, 3, 6 and 14, each one higher, and every other
 * number to 0; verifier() returns the check built on this.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class TransitFeatureFlags {
    public static final int FIRST_VALUE = 1;
    private static final int FOURTH_VALUE = 14;
    public static final int SECOND_VALUE = 3;
    public static final int THIRD_VALUE = 6;
    private static final int[] VALUES = {1, 3, 6, 14};

    public static bx verifier() {
        return TransitFeatureFlagsVerifier.INSTANCE;
    }

    /**
     * For example 5 gives 6, while 1 or 3, lying between accepted numbers, give 0.
     */
    public static int forNumber(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 2) {
            return 3;
        }
        if (i == 5) {
            return 6;
        }
        if (i != 13) {
            return 0;
        }
        return 14;
    }
}
