package com.google.android.apps.gmm.util.metrics;

/**
 * Int constants of an enum with two values.
 */
public final class TermsOfServiceEnumMapping2 {
    public static final int valueOne = 1;
    public static final int valueTwo = 2;

    static {
        int[] values = new int[] {1, 2};
    }

    /** Returns the zero-based ordinal of a value; zero is not a valid value. */
    public static int ordinalOf(int value) {
        // Zero fails with a NullPointerException.
        if (value == 0) { throw null; }
        // 1 maps to 0, and 2 maps to 1.
        return value - 1;
    }
}
