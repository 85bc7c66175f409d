package com.google.android.apps.gmm.util.metrics;

/**
 * Int constants of an enum with four values.
 */
public final class ParkingEnumMapping4 {
    public static final int valueOne = 1;
    public static final int valueTwo = 2;
    public static final int valueThree = 3;
    public static final int valueFour = 4;

    static {
        int[] values = new int[] {1, 2, 3, 4};
    }

    /** Returns the zero-based ordinal of a value; zero is not a valid value. */
    public static int ordinalOf(int value) {
        // throw null rejects zero with a NullPointerException.
        if (value == 0) { throw null; }
        // 4 maps to 3; values above 4 are not checked.
        return value - 1;
    }
}
