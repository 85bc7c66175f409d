/*
 * Holds the int constants 1 and 2 with a lookup that returns 0 for any other number. fromValue is
 * the same lookup, so fromValue(2) is 2 and fromValue(3) is 0.
 */
package com.google.maps.fuel;

public final class EvInfoType {
    public static final int DEFAULT_VALUE = 1;
    public static final int SUPPORTED = 2;

    private static final int[] VALUES = {DEFAULT_VALUE, SUPPORTED};

    private EvInfoType() {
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

    public static int fromValue(int number) {
        return forNumber(number);
    }
}
