/*
 * Maps numbers to Mode constants; ModeVerifier4 accepts a number only when forNumber returns
 * non-zero.
 */
package com.google.maps.fuel;

import com.google.ag.bx;

/**
 * Values of the Mode enum.
 */
public final class ModeEnum {

    public static final int VALUE_TWO = 2;
    private static final int VALUE_ONE = 1;
    public static final int VALUE_THREE = 3;
    private static final int[] VALUES = {1, 2, 3};

    public static bx verifier() {
        return ModeVerifier4.INSTANCE;
    }

    /**
     * Inputs 0, 1 and 2 give VALUE_ONE, VALUE_TWO and VALUE_THREE, that is 1 to 3; 3 or any other
     * input gives 0.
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
