/*
 * Maps indices 0 to 4 onto the constants 1 to 5. It also exposes the singleton FeatureVerifier,
 * which accepts an index when that mapping is nonzero.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class FeatureEnum {
    private static final int VALUE_FIVE = 5;
    private static final int VALUE_FOUR = 4;
    private static final int VALUE_ONE = 1;
    private static final int VALUE_THREE = 3;
    private static final int VALUE_TWO = 2;

    private static final int[] VALUES;

    static {
        int[] arr = new int[5];
        arr[0] = VALUE_ONE;
        arr[1] = VALUE_TWO;
        arr[2] = VALUE_THREE;
        arr[3] = VALUE_FOUR;
        arr[4] = VALUE_FIVE;
        VALUES = arr;
    }

    public static bx verifier() {
        return FeatureVerifier.INSTANCE;
    }

    /**
     * Returns the index plus one for 0 through 4, so 2 gives 3. Any other input, such as 5 or -1,
     * gives 0, which FeatureVerifier reads as a rejection.
     */
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return VALUE_ONE;
            case 1:
                return VALUE_TWO;
            case 2:
                return VALUE_THREE;
            case 3:
                return VALUE_FOUR;
            case 4:
                return VALUE_FIVE;
            default:
                return 0;
        }
    }
}
