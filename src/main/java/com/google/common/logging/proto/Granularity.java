/*
 * Defines the constants 1 and 2, maps the numbers 0 and 1 onto them in that order, and returns 0
 * for every other number. It also hands out the verifier built on that mapping.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

public final class Granularity {
    public static final int LEVEL_ONE;
    public static final int LEVEL_TWO;
    private static final int[] LEVEL_VALUES;

    static {
        LEVEL_ONE = 1;
        LEVEL_TWO = 2;
        LEVEL_VALUES = new int[]{LEVEL_ONE, LEVEL_TWO};
    }

    public static bx getVerifier() {
        return GranularityVerifier.INSTANCE;
    }

    /**
     * Results are shifted up by one: forNumber(0) returns 1 and forNumber(1) returns 2.
     * forNumber(5) returns 0, which the verifier reads as rejection.
     */
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return LEVEL_ONE;
            case 1:
                return LEVEL_TWO;
            default:
                return 0;
        }
    }
}
