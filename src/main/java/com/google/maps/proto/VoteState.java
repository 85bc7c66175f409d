/*
 * Integer constants 1 to 6 plus a lookup that returns the given number when it matches one and 0
 * otherwise.
 */
package com.google.maps.proto;

public final class VoteState {
    public static final int UNSET = 1;
    public static final int BUSY = 2;
    public static final int CLOSED = 3;
    public static final int OPEN = 4;
    public static final int OPTIONAL = 5;
    public static final int SKIPPED = 6;

    private static final int[] VALUES = {UNSET, BUSY, CLOSED, OPEN, OPTIONAL, SKIPPED};

    private VoteState() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Scans all six values: forNumber(6) returns 6, forNumber(7) returns 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
