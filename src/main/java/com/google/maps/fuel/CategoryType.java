/*
 * Maps numbers to int constants and supplies a verifier, CategoryTypeVerifier, which accepts a
 * number only when forNumber maps it to something other than 0.
 */
package com.google.maps.fuel;

import com.google.ag.bx;

public final class CategoryType {
    private static final int VALUE_ONE = 1;
    private static final int VALUE_THREE = 3;
    private static final int VALUE_TWO = 2;
    private static final int VALUE_FOUR = 4;
    private static final int VALUE_FIVE = 101;
    private static final int[] VALUES = {VALUE_ONE, VALUE_TWO, VALUE_THREE, VALUE_FOUR, VALUE_FIVE};

    public static bx getVerifier() {
        return CategoryTypeVerifier.INSTANCE;
    }

    /**
     * Numbers 0 to 3 map to the constants 1 to 4, and 100 maps to 101. Any other number, such as 4
     * or 101, gives 0.
     */
    public static int forNumber(int number) {
        if (number == 0) {
            return VALUE_ONE;
        }
        if (number == 1) {
            return VALUE_TWO;
        }
        if (number == 100) {
            return VALUE_FIVE;
        }
        switch (number) {
            case 2:
                return VALUE_THREE;
            case 3:
                return VALUE_FOUR;
            default:
                return 0;
        }
    }
}
