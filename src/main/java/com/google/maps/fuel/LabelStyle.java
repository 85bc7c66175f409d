/*
 * Holds the int codes 1, 2 and 3, with a linear lookup over them.
 */
package com.google.maps.fuel;

public final class LabelStyle {
    public static final int PRIMARY = 1;
    public static final int SECONDARY = 2;
    public static final int TERTIARY = 3;

    private static final int[] VALUES = {PRIMARY, SECONDARY, TERTIARY};

    private LabelStyle() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // 0 is not a code, so it signals a miss: forNumber(2) returns 2, and forNumber(7) returns
        // 0.
        return 0;
    }
}
