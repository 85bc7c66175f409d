/*
 * Holds the integer codes 1 and 2 as constants and maps any int either to itself or to 0.
 */
package com.google.maps.protos.directions;

public final class LineIconType {
    public static final int UNSPECIFIED = 1;
    public static final int SEPARATOR = 2;

    /**
     * Lookup set for forNumber; 0 can mark a miss because no constant is 0.
     */
    private static final int[] VALUES = {UNSPECIFIED, SEPARATOR};

    private LineIconType() {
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
