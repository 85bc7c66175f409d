/*
 * Holds one int constant, PHONE equal to 1; forNumber returns a number only if VALUES holds it, so
 * 1 gives 1 and 2 gives 0.
 */
package com.google.config.schema;

public final class Mode {
    public static final int PHONE = 1;

    private static final int[] VALUES = {PHONE};

    private Mode() {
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

    public static int fromNumber(int number) {
        return forNumber(number);
    }
}
