/*
 * Holds five outcome numbers, 1 to 5, as int constants, and maps an arbitrary int back to one of
 * them.
 */
package com.google.maps.gmm.proto3;

public final class OutcomeType {
    public static final int CANCELLED = 1;
    public static final int COMPLETED = 2;
    public static final int ERROR = 3;
    public static final int FAILED = 4;
    public static final int UNHANDLED = 5;

    private static final int[] VALUES = {CANCELLED, COMPLETED, ERROR, FAILED, UNHANDLED};

    private OutcomeType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // A linear scan over five entries: forNumber(3) returns 3 and forNumber(9) returns 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
