/*
 * Holds three int position constants, 1 to 3, and checks numbers against them.
 */
package com.google.maps.routing2;

public final class LabelPosition {
    public static final int DEFAULT_POSITION = 1;
    public static final int LEADING = 2;
    public static final int TRAILING = 3;

    private static final int[] VALUES = {DEFAULT_POSITION, LEADING, TRAILING};

    private LabelPosition() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // Zero can signal no match because no constant is 0; forNumber(7) returns 0, while
        // forNumber(2) returns 2.
        return 0;
    }
}
