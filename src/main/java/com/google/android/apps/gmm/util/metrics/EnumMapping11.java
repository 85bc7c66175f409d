package com.google.android.apps.gmm.util.metrics;

/**
 * Int constants of an enum with eleven values.
 */
public final class EnumMapping11 {
    public static final int valueOne = 1;
    public static final int valueTwo = 2;
    public static final int valueThree = 3;
    public static final int valueFour = 4;
    private static final int valueFive = 5;
    private static final int valueSix = 6;
    private static final int valueSeven = 7;
    private static final int valueEight = 8;
    public static final int valueNine = 9;
    public static final int valueTen = 10;
    public static final int valueEleven = 11;

    static {
        int[] values = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
    }

    /** Returns the zero-based ordinal of a value; zero is not a valid value. */
    public static int ordinalOf(int value) {
        // throw null raises a NullPointerException, so zero fails here rather than yielding
        // ordinal -1.
        if (value == 0) { throw null; }
        // Values start at 1, so 1 gives 0 and 11 gives 10; larger values are not checked.
        return value - 1;
    }
}
