/*
 * Names six int codes, 1 to 6, and maps input numbers onto them. A verifier accepts a number only
 * when that mapping finds a code.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class ResultCode {
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;
    public static final int STATE_FIVE = 5;
    public static final int STATE_SIX = 6;
    private static final int[] VALUES;

    public static bx internalValueVerifier() {
        return ResultCodeVerifier.INSTANCE;
    }

    /**
     * Adds one to n for n from 0 to 5, so forNumber(2) returns STATE_THREE, which is 3. Any other
     * n, such as 6 or -1, returns 0, a value no constant uses.
     */
    public static int forNumber(final int n) {
        switch (n) {
            case 0: {
                return ResultCode.STATE_ONE;
            }
            case 1: {
                return ResultCode.STATE_TWO;
            }
            case 2: {
                return ResultCode.STATE_THREE;
            }
            case 3: {
                return ResultCode.STATE_FOUR;
            }
            case 4: {
                return ResultCode.STATE_FIVE;
            }
            case 5: {
                return ResultCode.STATE_SIX;
            }
            default: {
                return 0;
            }
        }
    }

    static {
        VALUES = new int[] {1, 2, 3, 4, 5, 6};
    }
}
