package com.google.android.apps.gmm.util.metrics;

/**
 * Int constants of an enum with six values.
 */
public final class ParkingEnumMapping6 {
    public static final int valueOne = 1;
    public static final int valueTwo = 2;
    public static final int valueThree = 3;
    public static final int valueFour = 4;
    public static final int valueFive = 5;
    public static final int valueSix = 6;

    static {
        int[] values = new int[] {1, 2, 3, 4, 5, 6};
    }

    /** Returns the zero-based ordinal of a value; zero is not a valid value. */
    public static int ordinalOf(int value) {
        // Zero throws a NullPointerException instead of mapping to -1.
        if (value == 0) { throw null; }
        // One-based input, zero-based result: 1 gives 0 and 6 gives 5.
        return value - 1;
    }
}
