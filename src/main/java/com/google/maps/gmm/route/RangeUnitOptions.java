/*
 * Names the four accepted numbers 1 to 4 and checks other ints against them, through forNumber and
 * the verifier singleton.
 */
package com.google.maps.gmm.route;

public final class RangeUnitOptions {
    public static final int DEFAULT = 1;
    public static final int DEFAULT_UNIT = 2;
    public static final int GLOBAL = 3;
    public static final int LOCAL = 4;

    private static final int[] VALUES = {DEFAULT, DEFAULT_UNIT, GLOBAL, LOCAL};

    private RangeUnitOptions() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Linear scan over the four entries; forNumber(3) returns 3, while forNumber(5) and
        // forNumber(0) both return 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }

    public static com.google.ag.bx verifier() {
        return RangeUnitOptionsVerifier.INSTANCE;
    }
}
