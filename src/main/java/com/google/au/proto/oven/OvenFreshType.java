/*
 * Int constants 1 and 2; forNumber returns 0 for no match, which is unambiguous because no
 * constant equals 0.
 */
package com.google.au.proto.oven;

public final class OvenFreshType {
    public static final int NO_REFRESH = 1;
    public static final int REFRESH = 2;

    /**
     * A constant left out of this array makes forNumber return 0 for it.
     */
    private static final int[] VALUES = {NO_REFRESH, REFRESH};

    private OvenFreshType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
