/*
 * Lists the constants 1 and 2 in VALUES. Since 0 signals a miss, forNumber(2) yields 2, while
 * forNumber(0) and forNumber(3) both yield 0.
 */
package com.google.maps.gmm.proto2;

public final class ToggleState {
    public static final int DEFAULT = 1;
    public static final int ENABLED = 2;

    private static final int[] VALUES = {DEFAULT, ENABLED};

    private ToggleState() {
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
