/*
 * Holds int codes 1 through 20 for a twenty-valued enum and turns a code into a zero-based ordinal
 * by subtracting one. Codes 6, 10, 11, 12, 15 and 16 are private, so other classes can only name
 * the rest.
 */
package com.google.android.apps.gmm.util.metrics;

/**
 * Int constants of an enum with twenty values.
 */
public final class EnumMapping20 {
    public static final int valueOne = 1;
    public static final int valueTwo = 2;
    public static final int valueThree = 3;
    public static final int valueFour = 4;
    public static final int valueFive = 5;
    private static final int valueSix = 6;
    public static final int valueSeven = 7;
    public static final int valueEight = 8;
    public static final int valueNine = 9;
    private static final int valueTen = 10;
    private static final int valueEleven = 11;
    private static final int valueTwelve = 12;
    public static final int valueThirteen = 13;
    public static final int valueFourteen = 14;
    private static final int valueFifteen = 15;
    private static final int valueSixteen = 16;
    public static final int valueSeventeen = 17;
    public static final int valueEighteen = 18;
    public static final int valueNineteen = 19;
    public static final int valueTwenty = 20;

    static {
        int[] values = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
            11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
    }

    /** Returns the zero-based ordinal of a value; zero is not a valid value. */
    public static int ordinalOf(int value) {
        // Zero is refused with a NullPointerException, which throw null raises.
        if (value == 0) { throw null; }
        // For example, 1 gives 0 and 20 gives 19; no other value is checked, so 21 gives 20.
        return value - 1;
    }
}
