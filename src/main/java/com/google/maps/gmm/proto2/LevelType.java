/*
 * LevelType maps the inputs 0 and 1 to the constants 1 and 2, and it hands out the verifier that
 * Point2 places in its case-2 array.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

public final class LevelType {
    /**
     * For example, forNumber(0) returns 1 and forNumber(1) returns 2, while any other input, such
     * as 2 or -1, returns 0, which the verifier treats as rejection.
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

    public static bx validator() {
        return LevelTypeVerifier.INSTANCE;
    }

    public static final int LEVEL_ONE;
    private static final int LEVEL_TWO;
    private static final int[] VALUES;

    static {
        int first, second;

        first = 1;
        LEVEL_ONE = first;
        LEVEL_TWO = second = (first + first);//2
        int[] values = new int[2];
        values[0] = first;
        values[1] = second;
        VALUES = values;
    }
}
