package com.google.au.proto.model;

/**
 * Holds status numbers as int constants rather than an enum: DEFAULT is 1 and SUCCESS is 2, and
 * forNumber echoes back any number that matches one of them.
 */
public final class TripRefreshStatus {
    public static final int DEFAULT = 1;
    public static final int SUCCESS = 2;

    private static final int[] VALUES = {DEFAULT, SUCCESS};

    private TripRefreshStatus() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // No constant is 0, so the fallback 0 can never be mistaken for a match: forNumber(2)
        // returns 2, forNumber(5) returns 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
