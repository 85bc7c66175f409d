/*
 * Holds four int constants, 1 to 4, and a lookup that returns the number when it matches one of
 * them and 0 otherwise. Callers treat 0 as unknown.
 */
package com.google.maps.proto.directions;

public final class WaypointType {
    public static final int UNSPECIFIED = 1;
    public static final int AMBIGUOUS = 2;
    public static final int DEFAULT = 3;
    public static final int REFINABLE = 4;

    private static final int[] VALUES = {UNSPECIFIED, AMBIGUOUS, DEFAULT, REFINABLE};

    private WaypointType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // For example, forNumber(3) returns 3, while forNumber(5) and forNumber(0) both return 0.
        return 0;
    }

    /**
     * Gives the same result as forNumber for every input.
     */
    public static int fromNumber(int number) {
        return forNumber(number);
    }
}
