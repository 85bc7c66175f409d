/*
 * Holds outcome numbers as plain int constants, 1 and 2, with lookups that return 0 for anything
 * else.
 */
package com.google.au.proto.ugc;

public final class SubmitPlaceOutcome {
    public static final int UNKNOWN = 1;
    public static final int REPORT_MAP_ISSUE = 2;

    private static final int[] VALUES = {UNKNOWN, REPORT_MAP_ISSUE};

    private SubmitPlaceOutcome() {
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
     * Gives the same result as forNumber: fromValue(2) is 2 and fromValue(5) is 0.
     */
    public static int fromValue(int number) {
        return forNumber(number);
    }
}
