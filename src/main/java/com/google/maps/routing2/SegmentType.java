/*
 * Plain int constants numbered 1 to 3, with a lookup that uses 0 to mean an unknown number.
 */
package com.google.maps.routing2;

public final class SegmentType {
    public static final int DEFAULT = 1;
    public static final int PRIMARY_COUNTED = 2;
    public static final int SECONDARY_COUNTED = 3;

    /**
     * The lookup table for forNumber; a new constant must also be added here or forNumber will
     * reject it.
     */
    private static final int[] VALUES = {DEFAULT, PRIMARY_COUNTED, SECONDARY_COUNTED};

    private SegmentType() {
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
     * Alias returning exactly what forNumber returns, including 0 for unknown numbers.
     */
    public static int fromValue(int number) {
        return forNumber(number);
    }
}
