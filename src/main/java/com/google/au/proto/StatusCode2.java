/*
 * Names four private int codes, 1 to 4, and maps input numbers to them for StatusCodeVerifier2.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class StatusCode2 {
    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;
    private static final int MODE_THREE = 3;
    private static final int MODE_FOUR = 4;
    private static final int[] VALUES;

    /**
     * Gives callers the shared verifier without exposing the package-private class.
     */
    public static bx internalValueVerifier() {
        return StatusCodeVerifier2.INSTANCE;
    }

    /**
     * Returns n + 1 for n from 0 to 3, so forNumber(3) gives MODE_FOUR, which is 4; every other n
     * gives 0.
     */
    public static int forNumber(final int n) {
        switch (n) {
            case 0: {
                return StatusCode2.MODE_ONE;
            }
            case 1: {
                return StatusCode2.MODE_TWO;
            }
            case 2: {
                return StatusCode2.MODE_THREE;
            }
            case 3: {
                return StatusCode2.MODE_FOUR;
            }
            default: {
                return 0;
            }
        }
    }

    static {
        VALUES = new int[] {1, 2, 3, 4};
    }
}
