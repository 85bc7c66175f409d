/*
 * Maps 0, 1 and 2 to 1, 2 and 3 through forNumber and returns 0 for every other input. It also
 * exposes StatusCodeVerifier2, which TimeWindow passes to du.
 */
package com.google.maps.fuel;

/**
 * StatusCode2 enum
 */
public final class StatusCode2 {
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE = 3;
    private static final int VALUE_ONE = 1;
    private static final int[] VALUES = {
            VALUE_ONE,
            VALUE_TWO,
            VALUE_THREE,
    };

    public static com.google.ag.bx getValueVerifier() {
        return com.google.maps.fuel.StatusCodeVerifier2.INSTANCE;
    }

    /**
     * Example: forNumber(2) gives 3 and forNumber(3) gives 0.
     */
    public static int forNumber(int value) {
        switch (value) {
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
