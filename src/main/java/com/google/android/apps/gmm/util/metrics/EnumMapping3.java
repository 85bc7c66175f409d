package com.google.android.apps.gmm.util.metrics;

/**
 * Int constants of an enum with three values.
 */
public final class EnumMapping3 {
    public static final int valueOne = 1;
    public static final int valueTwo = 2;
    public static final int valueThree = 3;

    static {
        int[] values = new int[] {1, 2, 3};
    }

    /** Returns the zero-based ordinal of a value; zero is not a valid value. */
    public static int ordinalOf(int value) {
        // throw null makes zero fail with a NullPointerException.
        if (value == 0) { throw null; }
        // 1 maps to 0 and 3 maps to 2.
        return value - 1;
    }
}
