/*
 * Kind defines two int constants and forNumber. forNumber turns 0 into 1 and 1 into 2; every other
 * input yields 0.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class Kind {

    public static final int KIND_ONE;
    public static final int KIND_TWO;
    private static final int[] VALUES;

    static {
        KIND_ONE = 1;
        KIND_TWO = 2;

        VALUES = new int[]{KIND_ONE, KIND_TWO};
    }

    /**
     * Returns KindVerifier.INSTANCE, which Option puts into the array it passes to du.
     */
    public static bx internalGetVerifier() {
        return KindVerifier.INSTANCE;
    }

    /**
     * Input 0 returns KIND_ONE (1) and input 1 returns KIND_TWO (2). An input of 2 falls to the
     * default and returns 0.
     */
    public static int forNumber(int i) {
        int i2;
        switch (i) {
            case 0:
                i2 = KIND_ONE;
                break;
            case 1:
                i2 = KIND_TWO;
                break;
            default:
                i2 = 0;
                break;
        }
        return i2;
    }
}
