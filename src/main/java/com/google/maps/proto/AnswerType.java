/*
 * Holds one int constant, DEFAULT equal to 1, and maps ints to it, using 0 for no match.
 */
package com.google.maps.proto;

public final class AnswerType {
    public static final int DEFAULT = 1;

    private static final int[] VALUES = {DEFAULT};

    private AnswerType() {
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

    /**
     * Gives the same result as forNumber, so fromValue(1) is 1 and anything else is 0.
     */
    public static int fromValue(int number) {
        return forNumber(number);
    }
}
