/*
 * Maps raw numbers 0 to 4 onto the mode constants 1 to 5 and returns 0 for anything else.
 * verifier() hands out a shared object that accepts a number only when that mapping is nonzero.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class ActionType2 {
    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;
    private static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;

    private static final int[] values = new int[]{
            MODE_ONE, MODE_TWO, MODE_THREE, MODE_FOUR, MODE_FIVE
    };

    public static bx verifier() {
        return ActionTypeVerifier2.instance;
    }

    /**
     * Example: forNumber(2) returns MODE_THREE (3), while forNumber(5) and forNumber(-1) both
     * return 0.
     */
    public static int forNumber(int value) {
        switch (value) {
            case 0:
                return MODE_ONE;
            case 1:
                return MODE_TWO;
            case 2:
                return MODE_THREE;
            case 3:
                return MODE_FOUR;
            case 4:
                return MODE_FIVE;
            default:
                return 0;
        }
    }
}
