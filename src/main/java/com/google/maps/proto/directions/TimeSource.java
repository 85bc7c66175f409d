/*
 * Holds the constants 1 and 2. forNumber walks VALUES in order and returns the first entry that
 * equals its argument.
 */
package com.google.maps.proto.directions;

public final class TimeSource {
    public static final int FROM_DATE_TIME = 1;
    public static final int FROM_INSTANT = 2;

    private static final int[] VALUES = {FROM_DATE_TIME, FROM_INSTANT};

    private TimeSource() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // Reached for any unknown number, for example 0 or -1.
        return 0;
    }
}
