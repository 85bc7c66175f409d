/*
 * Int constants 1 to 5 for a status code. forNumber maps wire numbers onto them, and the validator
 * treats a result of 0 as out of range.
 */
package com.google.maps.routing2;

public final class StatusCodes {
    public static final int VALUE_FIVE = 5;
    private static final int VALUE_FOUR = 4;
    public static final int VALUE_ONE = 1;
    private static final int VALUE_THREE = 3;
    private static final int VALUE_TWO = 2;
    private static final int[] VALUES;

    static {
        int i = 1;
        VALUES = new int[]{i, VALUE_TWO, VALUE_THREE, VALUE_FOUR, VALUE_FIVE};
    }

    public static com.google.protobuf.Internal.EnumVerifier validator() {
        return StatusCodesValidator.INSTANCE;
    }

    public static int forNumber(int value) {
        // Each input from 0 to 4 maps to itself plus one, for example 3 gives 4; 5, negatives and
        // larger numbers give 0.
        switch (value) {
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
