/*
 * Int constants 1 through 5, with forNumber echoing a known number and giving 0 otherwise.
 */
package com.google.maps.proto;

public final class LoadOutcome {
    public static final int NOT_SELF = 1;
    public static final int NOT_UPDATED = 2;
    public static final int NO_LOCATION = 3;
    public static final int STALE = 4;
    public static final int UPDATED = 5;

    /**
     * No constant is 0, so a 0 result never collides with a real value.
     */
    private static final int[] VALUES = {NOT_SELF, NOT_UPDATED, NO_LOCATION, STALE, UPDATED};

    private LoadOutcome() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // For example, forNumber(4) returns 4 (STALE), while forNumber(6) or forNumber(0) returns
        // 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
