package com.google.android.apps.gmm.util.metrics;

/**
 * Int constants of an enum with five values.
 */
public final class PerformanceEnumMapping5 {
    public static final int valueOne = 1;
    public static final int valueTwo = 2;
    public static final int valueThree = 3;
    public static final int valueFour = 4;
    private static final int valueFive = 5;

    static {
        int[] values = new int[] {1, 2, 3, 4, 5};
    }

    /** Returns the zero-based ordinal of a value; zero is not a valid value. */
    public static int ordinalOf(int value) {
        // throw null rejects zero with a NullPointerException.
        if (value == 0) { throw null; }
        // 1 gives 0 and 5 gives 4; values above 5 are not rejected.
        return value - 1;
    }
}
